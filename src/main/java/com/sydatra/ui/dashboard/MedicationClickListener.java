/*
 * Dispatches item clicks on the medication screen to one of five static MedicationFragment
 * handlers by an integer id, passing the fragment and the clicked view.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class MedicationClickListener implements View.OnClickListener {
    public final int actionId;
    public final MedicationFragment fragment;

    public MedicationClickListener(MedicationFragment medicationFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = medicationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 3 each pick their own handler.
        switch (this.actionId) {
            case 0:
                MedicationFragment.onFirstItemClick(this.fragment, view);
                return;
            case 1:
                MedicationFragment.onSecondItemClick(this.fragment, view);
                return;
            case 2:
                MedicationFragment.onThirdItemClick(this.fragment, view);
                return;
            case 3:
                MedicationFragment.onFourthItemClick(this.fragment, view);
                return;
            // Id 4 and any unlisted value share the fifth handler.
            default:
                MedicationFragment.onFifthItemClick(this.fragment, view);
                return;
        }
    }
}
