/*
 * Lets one object observe dashboard results and keyboard visibility for a medical history
 * fragment, forwarding each to a static handler on that fragment. It has no id, so each callback
 * has a single target.
 */
package com.sydatra.ui.dashboard;

import app.ui.KeyboardVisibilityListener;

public final class MedicalHistoryCallback implements androidx.lifecycle.Observer, KeyboardVisibilityListener.KeyboardCallback {
    public final MedicalHistoryFragment fragment;

    public MedicalHistoryCallback(MedicalHistoryFragment medicalHistoryFragment) {
        this.fragment = medicalHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MedicalHistoryFragment.onDashboardResult(this.fragment, (DashboardResult) obj);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        MedicalHistoryFragment.onKeyboardVisibilityChanged(this.fragment, visible);
    }
}
