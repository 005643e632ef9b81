/*
 * Carries two untyped references whose meaning depends on an integer id, and casts them on click
 * before calling a static handler.
 */
package com.sydatra.ui.dashboard;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class DialogContextClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Holds a Dialog for id 0 and a VisitActivityFragment otherwise; target is the matching
     * MedicalHistoryFragment or EditText.
     */
    public final View.OnCreateContextMenuListener owner;
    public final Object target;

    public DialogContextClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, Object obj, int actionId) {
        this.actionId = actionId;
        this.owner = onCreateContextMenuListener;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // A mismatched id and pair of references throws ClassCastException here.
        switch (this.actionId) {
            case 0:
                MedicalHistoryFragment.onContextDialogClick((Dialog) this.owner, (MedicalHistoryFragment) this.target, view);
                return;
            default:
                VisitActivityFragment.onFirstEditTextClick((VisitActivityFragment) this.owner, (EditText) this.target, view);
                return;
        }
    }
}
