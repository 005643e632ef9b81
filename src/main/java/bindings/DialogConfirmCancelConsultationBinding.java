package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of dialog_confirm_cancel_consultation: the dialog finds the views and builds it from them.
 */
public final class DialogConfirmCancelConsultationBinding {
    public final LinearLayout rootView;
    public final TextView btnCancelDialog;
    public final TextView btnNo;
    public final TextView btnYes;

    /**
     * Stores the views as given and never checks for null, so the dialog must find each one first.
     */
    public DialogConfirmCancelConsultationBinding(LinearLayout rootView, TextView btnCancelDialog, TextView btnNo, TextView btnYes) {
        this.rootView = rootView;
        this.btnCancelDialog = btnCancelDialog;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }
}
