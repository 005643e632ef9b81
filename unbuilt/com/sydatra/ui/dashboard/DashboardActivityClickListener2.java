/*
 * Maps button clicks on the dashboard to eight static DashboardActivity handlers through an
 * integer id fixed when the listener is made. Each handler receives the activity and the clicked
 * view.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class DashboardActivityClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final DashboardActivity activity;

    public DashboardActivityClickListener2(DashboardActivity dashboardActivity, int actionId) {
        this.actionId = actionId;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 6 select the first through seventh handlers in order, so id 3 runs the fourth.
        switch (this.actionId) {
            case 0:
                DashboardActivity.onFirstButtonClick(this.activity, view);
                return;
            case 1:
                DashboardActivity.onSecondButtonClick(this.activity, view);
                return;
            case 2:
                DashboardActivity.onThirdButtonClick(this.activity, view);
                return;
            case 3:
                DashboardActivity.onFourthButtonClick(this.activity, view);
                return;
            case 4:
                DashboardActivity.onFifthButtonClick(this.activity, view);
                return;
            case 5:
                DashboardActivity.onSixthButtonClick(this.activity, view);
                return;
            case 6:
                DashboardActivity.onSeventhButtonClick(this.activity, view);
                return;
            // Id 7 and every value outside 0 to 6 run the eighth handler, so every click reaches a
            // handler.
            default:
                DashboardActivity.onEighthButtonClick(this.activity, view);
                return;
        }
    }
}
