/*
 * Holds the benefits dialog's views, received already found by the public constructor, which only
 * stores them. Nothing is looked up or checked here, so a null argument stays null in its field.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of dialog_benefits_plan; its dialog looks the views up and builds it.
 */
public final class BenefitsDialogBinding {
    public final ConstraintLayout root;
    public final Button btnChoose;
    public final TextView btnClose;
    public final RecyclerView rvPlans;

    public BenefitsDialogBinding(ConstraintLayout root, Button btnChoose, TextView btnClose, RecyclerView rvPlans) {
        this.root = root;
        this.btnChoose = btnChoose;
        this.btnClose = btnClose;
        this.rvPlans = rvPlans;
    }
}
