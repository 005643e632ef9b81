/*
 * Observes dashboard results and keyboard visibility for a medication fragment, passing each to a
 * static handler on it. Results are cast to DashboardResult and routed by an integer id, while
 * keyboard changes ignore the id.
 */
package com.sydatra.ui.dashboard;

import app.ui.KeyboardVisibilityListener;

public final class MedicationFragmentObserver implements KeyboardVisibilityListener.KeyboardCallback, androidx.lifecycle.Observer {
    public final int actionId;
    public final MedicationFragment fragment;

    public MedicationFragmentObserver(MedicationFragment medicationFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = medicationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only id 1 is listed; 0 and every other value use the second handler.
        switch (this.actionId) {
            case 1:
                MedicationFragment.onFirstDashboardResult(this.fragment, (DashboardResult) obj);
                return;
            default:
                MedicationFragment.onSecondDashboardResult(this.fragment, (DashboardResult) obj);
                return;
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        MedicationFragment.onKeyboardVisibilityChanged(this.fragment, visible);
    }
}
