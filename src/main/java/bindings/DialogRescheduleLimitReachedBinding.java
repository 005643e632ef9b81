package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of dialog_reschedule_limit_reached: the dialog finds the views and builds it from them.
 */
public final class DialogRescheduleLimitReachedBinding {
    public final LinearLayout rootView;
    public final TextView btnAccept;
    public final TextView btnCancelDialog;

    /**
     * The views are stored as given, with no null check; each must exist in the layout.
     */
    public DialogRescheduleLimitReachedBinding(LinearLayout rootView, TextView btnAccept, TextView btnCancelDialog) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnCancelDialog = btnCancelDialog;
    }
}
