/*
 * Forwards LiveData values to one of six static DashboardActivity handlers, chosen by an integer
 * id set once in the constructor. Before the call, the untyped value is cast to the handler's
 * type: a dashboard result, a trial period, a cancellation response or a list.
 */
package com.sydatra.ui.dashboard;

import com.sydatra.data.remote.reqmodel.CancelConsultationsResponse;
import com.sydatra.data.remote.reqres.TrialPeriod;

import java.util.List;

public final class DashboardActivityObserver implements androidx.lifecycle.Observer {
    public final int actionId;
    public final DashboardActivity activity;

    public DashboardActivityObserver(DashboardActivity dashboardActivity, int actionId) {
        this.actionId = actionId;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0, 3 and 4 all expect a DashboardResult but go to different handlers.
        switch (this.actionId) {
            case 0:
                DashboardActivity.onFirstDashboardResult(this.activity, (DashboardResult) obj);
                return;
            case 1:
                DashboardActivity.onTrialPeriod(this.activity, (TrialPeriod) obj);
                return;
            case 2:
                DashboardActivity.onCancelConsultationsResponse(this.activity, (CancelConsultationsResponse) obj);
                return;
            case 3:
                DashboardActivity.onSecondDashboardResult(this.activity, (DashboardResult) obj);
                return;
            case 4:
                DashboardActivity.onThirdDashboardResult(this.activity, (DashboardResult) obj);
                return;
            // Any id not listed, 5 included, casts the value to a raw List.
            default:
                DashboardActivity.onFirstList(this.activity, (List) obj);
                return;
        }
    }
}
