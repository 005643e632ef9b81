/*
 * Serves two roles for the dashboard activity: it receives bottom-navigation tab changes and it
 * observes LiveData. Tab changes always go to one handler with the view and position unchanged.
 * LiveData values are cast and routed by an integer id fixed at construction.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;
import com.sydatra.data.remote.reqmodel.RescheduleConsultationsResponse;

import java.util.List;

public final class DashboardNavigationListener implements BubbleNavigationChangeListener, androidx.lifecycle.Observer {
    public final int actionId;
    public final DashboardActivity activity;

    public DashboardNavigationListener(DashboardActivity dashboardActivity, int actionId) {
        this.actionId = actionId;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // No case covers 0; ids 1 to 5 each have their own handler.
        switch (this.actionId) {
            case 1:
                DashboardActivity.onThirdList(this.activity, (List) obj);
                return;
            case 2:
                DashboardActivity.onFourthList(this.activity, (List) obj);
                return;
            case 3:
                DashboardActivity.onRescheduleConsultationsResponse(this.activity, (RescheduleConsultationsResponse) obj);
                return;
            case 4:
                DashboardActivity.onSixthDashboardResult(this.activity, (DashboardResult) obj);
                return;
            case 5:
                DashboardActivity.onFifthList(this.activity, (List) obj);
                return;
            // Ids 0, 6 and above, and negatives all arrive here, and the value is read as a List.
            default:
                DashboardActivity.onSixthList(this.activity, (List) obj);
                return;
        }
    }

    @Override
    public final void onNavigationChanged(View view, int position) {
        // Ignores the id, so any instance can serve as the navigation listener.
        DashboardActivity.onNavigationChanged(this.activity, view, position);
    }
}
