package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_share_app; its dialog looks the views up and builds it.
 */
public final class DialogShareAppBinding {
    public final ConstraintLayout root;
    public final TextView btnClose;
    public final Button btnShare;

    /**
     * btnClose is a TextView while btnShare is a Button, and the dialog finds and passes both.
     */
    public DialogShareAppBinding(ConstraintLayout root, TextView btnClose, Button btnShare) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnShare = btnShare;
    }
}
