/*
 * Dispatches option clicks to five static AddEditMedicalHistoryFragment handlers. The integer id
 * picks one, and the fragment and clicked view are passed on unchanged.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class AddEditMedicalHistoryOptionListener implements View.OnClickListener {
    public final int actionId;
    public final AddEditMedicalHistoryFragment fragment;

    public AddEditMedicalHistoryOptionListener(AddEditMedicalHistoryFragment addEditMedicalHistoryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = addEditMedicalHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        // For example, id 1 calls the second handler and id 3 calls the fourth.
        switch (this.actionId) {
            case 0:
                AddEditMedicalHistoryFragment.onFirstOptionClick(this.fragment, view);
                return;
            case 1:
                AddEditMedicalHistoryFragment.onSecondOptionClick(this.fragment, view);
                return;
            case 2:
                AddEditMedicalHistoryFragment.onThirdOptionClick(this.fragment, view);
                return;
            case 3:
                AddEditMedicalHistoryFragment.onFourthOptionClick(this.fragment, view);
                return;
            // Id 4, anything above it and any negative id select the fifth handler.
            default:
                AddEditMedicalHistoryFragment.onFifthOptionClick(this.fragment, view);
                return;
        }
    }
}
