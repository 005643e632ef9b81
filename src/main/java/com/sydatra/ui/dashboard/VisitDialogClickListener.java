/*
 * Holds two untyped references and, on click, casts them to the types expected by the handler that
 * an integer id chooses. What each field holds changes with the id.
 */
package com.sydatra.ui.dashboard;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class VisitDialogClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Holds a Dialog for id 0, a VisitActivityFragment for id 1, and a Dialog again for other ids.
     */
    public final View.OnCreateContextMenuListener owner;
    public final Object target;

    public VisitDialogClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, Object obj, int actionId) {
        this.actionId = actionId;
        this.owner = onCreateContextMenuListener;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ProfileActivityFragment.onContextDialogClick((Dialog) this.owner, (ProfileActivityFragment) this.target, view);
                return;
            case 1:
                VisitActivityFragment.onSecondEditTextClick((VisitActivityFragment) this.owner, (EditText) this.target, view);
                return;
            // Here the roles flip: target is cast to the fragment and owner to the dialog,
            // matching the second constructor.
            default:
                VisitActivityFragment.onDialogButtonClick((VisitActivityFragment) this.target, (Dialog) this.owner, view);
                return;
        }
    }

    /**
     * Fixes the id at 2 so the fields match the default branch's casts.
     */
    public VisitDialogClickListener(VisitActivityFragment visitActivityFragment, Dialog dialog) {
        this.actionId = 2;
        this.target = visitActivityFragment;
        this.owner = dialog;
    }
}
