/*
 * Routes dashboard results observed through LiveData to one of two static MedicationFragment
 * handlers, casting each value to DashboardResult and choosing by an integer id.
 */
package com.sydatra.ui.dashboard;

public final class MedicationObserver implements androidx.lifecycle.Observer {
    public final int actionId;
    public final MedicationFragment fragment;

    public MedicationObserver(MedicationFragment medicationFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = medicationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.actionId) {
            case 0:
                MedicationFragment.onThirdDashboardResult(this.fragment, (DashboardResult) obj);
                return;
            // Any id but 0 lands here; a null value is passed on as is.
            default:
                MedicationFragment.onFourthDashboardResult(this.fragment, (DashboardResult) obj);
                return;
        }
    }
}
