package databinding;

import android.widget.Button;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_share_app; its dialog looks the views up and builds it.
 */
public final class DialogShareAppBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView btnClose;
    public final Button btnShare;

    public DialogShareAppBinding(ConstraintLayout root, AppCompatImageView btnClose, Button btnShare) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnShare = btnShare;
    }
}
