package bindings;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_reschedule_request_sent: the dialog finds the views and builds it from them.
 */
public final class DialogRescheduleRequestSentBinding {
    public final ConstraintLayout rootView;
    public final Button btnHome;

    /**
     * The views are stored as given, with no null check; btnHome must be found first.
     */
    public DialogRescheduleRequestSentBinding(ConstraintLayout rootView, Button btnHome) {
        this.rootView = rootView;
        this.btnHome = btnHome;
    }
}
