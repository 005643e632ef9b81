/*
 * Sends an edit click on the medical history screen to one of two static fragment handlers, chosen
 * by an integer id.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class MedicalHistoryEditListener implements View.OnClickListener {
    public final int actionId;
    public final MedicalHistoryFragment fragment;

    public MedicalHistoryEditListener(MedicalHistoryFragment medicalHistoryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = medicalHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MedicalHistoryFragment.onFirstEditClick(this.fragment, view);
                return;
            // Only id 0 picks the first handler; any other value, negative or large, picks this
            // one.
            default:
                MedicalHistoryFragment.onSecondEditClick(this.fragment, view);
                return;
        }
    }
}
