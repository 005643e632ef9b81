/*
 * Passes a toggle click on the medical history screen to one of two static handlers on the
 * fragment, with the choice fixed by an integer id at construction.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class MedicalHistoryToggleListener implements View.OnClickListener {
    public final int actionId;
    public final MedicalHistoryFragment fragment;

    public MedicalHistoryToggleListener(MedicalHistoryFragment medicalHistoryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = medicalHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MedicalHistoryFragment.onFirstToggleClick(this.fragment, view);
                return;
            // Covers every id except 0, so a click is always handled.
            default:
                MedicalHistoryFragment.onSecondToggleClick(this.fragment, view);
                return;
        }
    }
}
