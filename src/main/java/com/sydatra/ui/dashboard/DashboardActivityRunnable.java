/*
 * Runs one of three static tasks against the dashboard activity, choosing by an integer id. Only
 * id 1 calls into DashboardActivity itself; the others call into SocketHistoryCallback and
 * DashboardActivityBroadcastReceiver.
 */
package com.sydatra.ui.dashboard;

public final class DashboardActivityRunnable implements Runnable {
    public final int actionId;
    public final DashboardActivity activity;

    public DashboardActivityRunnable(DashboardActivity dashboardActivity, int actionId) {
        this.actionId = actionId;
        this.activity = dashboardActivity;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                SocketHistoryCallback.runHistoryLambda(this.activity);
                return;
            case 1:
                DashboardActivity.runScheduledTask(this.activity);
                return;
            // Ids other than 0 and 1 end here.
            default:
                DashboardActivityBroadcastReceiver.runReceiveLambda(this.activity);
                return;
        }
    }
}
