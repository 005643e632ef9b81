/*
 * Couples a dialog with the profile fragment so that a click reaches one of two static handlers,
 * which receive the dialog, the fragment and the clicked view in that order. An integer id picks
 * the handler.
 */
package com.sydatra.ui.dashboard;

import android.app.Dialog;
import android.view.View;

public final class ProfileDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Dialog dialog;
    public final ProfileActivityFragment fragment;

    public ProfileDialogClickListener(Dialog dialog, ProfileActivityFragment profileActivityFragment, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
        this.fragment = profileActivityFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ProfileActivityFragment.onFirstDialogClick(this.dialog, this.fragment, view);
                return;
            // Every id except 0 ends here.
            default:
                ProfileActivityFragment.onSecondDialogClick(this.dialog, this.fragment, view);
                return;
        }
    }
}
