/*
 * Dispatches option clicks on the medication screen to four static MedicationFragment handlers.
 * The handler is chosen by an integer id fixed at construction, and the fragment and view are
 * passed along.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class MedicationOptionListener implements View.OnClickListener {
    /**
     * Read on each click and never changed after the constructor, because it is final.
     */
    public final int actionId;
    public final MedicationFragment fragment;

    public MedicationOptionListener(MedicationFragment medicationFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = medicationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MedicationFragment.onFirstOptionClick(this.fragment, view);
                return;
            case 1:
                MedicationFragment.onSecondOptionClick(this.fragment, view);
                return;
            case 2:
                MedicationFragment.onThirdOptionClick(this.fragment, view);
                return;
            // Ids 3 and up, and negatives, all select the fourth handler.
            default:
                MedicationFragment.onFourthOptionClick(this.fragment, view);
                return;
        }
    }
}
