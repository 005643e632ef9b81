/*
 * Dispatches action clicks on the medication screen to four static MedicationFragment handlers.
 * The integer id picks the handler, and the fragment and clicked view go along with it.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class MedicationActionListener implements View.OnClickListener {
    public final int actionId;
    public final MedicationFragment fragment;

    public MedicationActionListener(MedicationFragment medicationFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = medicationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MedicationFragment.onFirstActionClick(this.fragment, view);
                return;
            case 1:
                MedicationFragment.onSecondActionClick(this.fragment, view);
                return;
            case 2:
                MedicationFragment.onThirdActionClick(this.fragment, view);
                return;
            // Ids 3 and up, and negatives, fall through to the fourth handler.
            default:
                MedicationFragment.onFourthActionClick(this.fragment, view);
                return;
        }
    }
}
