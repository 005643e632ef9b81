/*
 * Stores the coupon detail dialog's views exactly as its constructor receives them, with no lookup
 * or null check. Five of the six non-root parameters are TextViews, so the caller must keep the
 * declared order: btnCancel, conditions, description, discount, expiration. Otherwise text lands
 * in the wrong view without a compile error.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_detail_coupon; its dialog looks the views up and builds it.
 */
public final class DetailCouponBinding {
    public final ConstraintLayout root;
    public final Button btnAccept;
    public final TextView btnCancel;
    public final TextView conditions;
    public final TextView description;
    public final TextView discount;
    public final TextView expiration;

    public DetailCouponBinding(ConstraintLayout root, Button btnAccept, TextView btnCancel, TextView conditions,
                               TextView description, TextView discount, TextView expiration) {
        this.root = root;
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.conditions = conditions;
        this.description = description;
        this.discount = discount;
        this.expiration = expiration;
    }
}
