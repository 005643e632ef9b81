/*
 * Routes action clicks from the AddEditMedicalHistoryFragment screen to five static handlers on
 * that fragment. The handler is selected by an integer id stored at construction and read on every
 * click.
 */
package com.sydatra.ui.dashboard;

import android.view.View;

public final class AddEditMedicalHistoryActionListener implements View.OnClickListener {
    public final int actionId;
    public final AddEditMedicalHistoryFragment fragment;

    public AddEditMedicalHistoryActionListener(AddEditMedicalHistoryFragment addEditMedicalHistoryFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = addEditMedicalHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 3 each map to a handler in order: 0 to the first, through 3 to the fourth.
        switch (this.actionId) {
            case 0:
                AddEditMedicalHistoryFragment.onFirstActionClick(this.fragment, view);
                return;
            case 1:
                AddEditMedicalHistoryFragment.onSecondActionClick(this.fragment, view);
                return;
            case 2:
                AddEditMedicalHistoryFragment.onThirdActionClick(this.fragment, view);
                return;
            case 3:
                AddEditMedicalHistoryFragment.onFourthActionClick(this.fragment, view);
                return;
            // Id 4 and every value outside 0 to 3 reach the fifth handler.
            default:
                AddEditMedicalHistoryFragment.onFifthActionClick(this.fragment, view);
                return;
        }
    }
}
