/*
 * Dispatches option clicks on the dashboard to eight static DashboardActivity handlers. The
 * handler is chosen by an integer id stored once at construction, and the activity and clicked
 * view are passed along.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class DashboardActivityOptionListener implements View.OnClickListener {
    /**
     * Final, so the routing for a given instance cannot change after construction.
     */
    public final int actionId;
    public final DashboardActivity activity;

    public DashboardActivityOptionListener(DashboardActivity dashboardActivity, int actionId) {
        this.actionId = actionId;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each of 0 to 6 has its own handler; for example, id 5 reaches the sixth.
        switch (this.actionId) {
            case 0:
                DashboardActivity.onFirstOptionClick(this.activity, view);
                return;
            case 1:
                DashboardActivity.onSecondOptionClick(this.activity, view);
                return;
            case 2:
                DashboardActivity.onThirdOptionClick(this.activity, view);
                return;
            case 3:
                DashboardActivity.onFourthOptionClick(this.activity, view);
                return;
            case 4:
                DashboardActivity.onFifthOptionClick(this.activity, view);
                return;
            case 5:
                DashboardActivity.onSixthOptionClick(this.activity, view);
                return;
            case 6:
                DashboardActivity.onSeventhOptionClick(this.activity, view);
                return;
            // Catches 7 plus any unlisted or negative id.
            default:
                DashboardActivity.onEighthOptionClick(this.activity, view);
                return;
        }
    }
}
