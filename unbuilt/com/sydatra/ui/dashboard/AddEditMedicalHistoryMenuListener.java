/*
 * Sends menu clicks to one of five static AddEditMedicalHistoryFragment handlers by an integer id.
 * Each menu entry can share this class with a different id, and the fragment and clicked view are
 * passed through.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class AddEditMedicalHistoryMenuListener implements View.OnClickListener {
    public final int actionId;
    public final AddEditMedicalHistoryFragment fragment;

    public AddEditMedicalHistoryMenuListener(AddEditMedicalHistoryFragment addEditMedicalHistoryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = addEditMedicalHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        // The id is final, so a listener keeps the same handler for its whole life.
        switch (this.actionId) {
            case 0:
                AddEditMedicalHistoryFragment.onFirstMenuClick(this.fragment, view);
                return;
            case 1:
                AddEditMedicalHistoryFragment.onSecondMenuClick(this.fragment, view);
                return;
            case 2:
                AddEditMedicalHistoryFragment.onThirdMenuClick(this.fragment, view);
                return;
            case 3:
                AddEditMedicalHistoryFragment.onFourthMenuClick(this.fragment, view);
                return;
            // Catches 4 and any unlisted value, negatives included.
            default:
                AddEditMedicalHistoryFragment.onFifthMenuClick(this.fragment, view);
                return;
        }
    }
}
