package databinding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_activate_membership; its dialog looks the views up and builds it.
 */
public final class ActivateMembershipBinding {
    public final ConstraintLayout root;
    public final Button btnAccept;
    public final Button btnCancel;

    /**
     * Takes views the dialog already found and makes no lookup or null check of its own.
     */
    public ActivateMembershipBinding(ConstraintLayout root, Button btnAccept, Button btnCancel) {
        this.root = root;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
    }
}
