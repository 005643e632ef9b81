/*
 * Pairs the dashboard activity with a dialog so that a click can reach one of two static handlers
 * that need both, plus the clicked view.
 */
package com.sydatra.ui.dashboard;

import android.app.Dialog;
import android.view.View;

public final class DashboardDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final DashboardActivity activity;
    public final Dialog dialog;

    public DashboardDialogClickListener(DashboardActivity dashboardActivity, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.activity = dashboardActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                DashboardActivity.onFirstDialogClick(this.activity, this.dialog, view);
                return;
            // Only id 0 reaches the first handler; every other value lands here.
            default:
                DashboardActivity.onSecondDialogClick(this.activity, this.dialog, view);
                return;
        }
    }
}
