/*
 * Sends a click inside a dialog to the matching static handler on the dashboard, medical history,
 * medication, profile or family-member screen, selected by an integer id. Only the dialog and the
 * clicked view are passed on, so the handlers get no screen instance from here.
 */
package com.sydatra.ui.dashboard;

import android.app.Dialog;
import android.view.View;

import com.sydatra.ui.familymember.FamilyMemberAddDetailsActivity;

public final class DashboardDialogActionListener implements View.OnClickListener {
    public final int actionId;
    public final Dialog dialog;

    public DashboardDialogActionListener(Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                DashboardActivity.onDialogButtonClick(this.dialog, view);
                return;
            case 1:
                MedicalHistoryFragment.onDialogButtonClick(this.dialog, view);
                return;
            case 2:
                MedicationFragment.onDialogButtonClick(this.dialog, view);
                return;
            case 3:
                ProfileActivityFragment.onDialogButtonClick(this.dialog, view);
                return;
            // Any id outside 0 to 3 goes to the family-member handler.
            default:
                FamilyMemberAddDetailsActivity.onDialogButtonClick(this.dialog, view);
                return;
        }
    }
}
