/*
 * Routes a view click to one of eight static handlers on DashboardActivity. The handler is chosen
 * by an integer fixed at construction, so one listener class can serve several buttons. Each
 * handler receives the activity and the clicked view.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class DashboardActivityActionListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 6 map to the first through seventh handlers, and anything else
     * maps to the eighth.
     */
    public final int actionId;
    public final DashboardActivity activity;

    public DashboardActivityActionListener(DashboardActivity dashboardActivity, int actionId) {
        this.actionId = actionId;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                DashboardActivity.onFirstActionClick(this.activity, view);
                return;
            case 1:
                DashboardActivity.onSecondActionClick(this.activity, view);
                return;
            case 2:
                DashboardActivity.onThirdActionClick(this.activity, view);
                return;
            case 3:
                DashboardActivity.onFourthActionClick(this.activity, view);
                return;
            case 4:
                DashboardActivity.onFifthActionClick(this.activity, view);
                return;
            case 5:
                DashboardActivity.onSixthActionClick(this.activity, view);
                return;
            case 6:
                DashboardActivity.onSeventhActionClick(this.activity, view);
                return;
            // Catches 7 and every unlisted value, negatives included, so an out-of-range id still
            // reaches a handler.
            default:
                DashboardActivity.onEighthActionClick(this.activity, view);
                return;
        }
    }
}
