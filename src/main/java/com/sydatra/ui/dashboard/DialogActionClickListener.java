/*
 * Forwards a dialog button click to the medical history or profile fragment's static handler,
 * choosing by an integer id and passing along the dialog and the clicked view.
 */
package com.sydatra.ui.dashboard;

import android.app.Dialog;
import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Dialog dialog;

    public DialogActionClickListener(Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MedicalHistoryFragment.onDialogActionClick(this.dialog, view);
                return;
            // Every id but 0 uses the profile handler.
            default:
                ProfileActivityFragment.onDialogActionClick(this.dialog, view);
                return;
        }
    }
}
