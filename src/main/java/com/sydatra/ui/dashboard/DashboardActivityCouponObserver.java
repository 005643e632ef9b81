/*
 * Bridges LiveData updates and an event-listener callback to static handlers on DashboardActivity.
 * onChanged casts the emitted value to the type its handler expects, with the handler picked by an
 * integer id. onEvent ignores the id and always forwards to the same handler.
 */
package com.sydatra.ui.dashboard;

import events.Event;

import com.sydatra.data.remote.reqmodel.CouponData;

import java.util.List;

public final class DashboardActivityCouponObserver implements androidx.lifecycle.Observer, events.EventListener {
    public final int actionId;
    public final DashboardActivity activity;

    public DashboardActivityCouponObserver(DashboardActivity dashboardActivity, int actionId) {
        this.actionId = actionId;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.actionId) {
            // A value of the wrong type fails the cast with ClassCastException, while null passes
            // the cast unchanged.
            case 0:
                DashboardActivity.onFreeTrialAccepted(this.activity, (Boolean) obj);
                return;
            case 1:
                DashboardActivity.onSecondList(this.activity, (List) obj);
                return;
            case 2:
                DashboardActivity.onFourthDashboardResult(this.activity, (DashboardResult) obj);
                return;
            case 3:
                DashboardActivity.onFifthDashboardResult(this.activity, (DashboardResult) obj);
                return;
            // Ids 4 and above, and negatives, treat the value as CouponData.
            default:
                DashboardActivity.onCouponData(this.activity, (CouponData) obj);
                return;
        }
    }

    @Override
    public final void onEvent(Event event) {
        DashboardActivity.onEvent(this.activity, event);
    }
}
