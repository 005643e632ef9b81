/*
 * Routes a view click to one of two static handlers on the medication add/edit activity. The
 * integer given at construction picks the handler: 0 goes to handlePrimaryClick, and any other
 * value goes to handleSecondaryClick. Both handlers receive the stored activity and the clicked
 * view.
 */
package com.sydatra.ui.medication;

import android.view.View;

public final class AddEditMedicationClickListener implements View.OnClickListener {
    public final int clickType;
    public final AddEditMedicationActivity activity;

    public AddEditMedicationClickListener(AddEditMedicationActivity addEditMedicationActivity, int clickType) {
        this.clickType = clickType;
        this.activity = addEditMedicationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                AddEditMedicationActivity.handlePrimaryClick(this.activity, view);
                return;
            default:
                AddEditMedicationActivity.handleSecondaryClick(this.activity, view);
                return;
        }
    }
}
