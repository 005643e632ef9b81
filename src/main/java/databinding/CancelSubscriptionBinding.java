/*
 * Stores the four views of the cancel-subscription confirmation exactly as its constructor
 * receives them, with no lookup or null check. Both buttons share the type Button, so passing them
 * in swapped order compiles but wires the wrong actions.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_confirm_cancel_subscription; its dialog looks the views up and builds it.
 */
public final class CancelSubscriptionBinding {
    public final ConstraintLayout root;
    public final Button btnCancelSubscription;
    public final Button btnLater;
    public final TextView txtDescription;

    public CancelSubscriptionBinding(ConstraintLayout root, Button btnCancelSubscription, Button btnLater, TextView txtDescription) {
        this.root = root;
        this.btnCancelSubscription = btnCancelSubscription;
        this.btnLater = btnLater;
        this.txtDescription = txtDescription;
    }
}
