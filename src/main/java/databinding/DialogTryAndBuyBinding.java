/*
 * Stores the trial offer dialog's views as its constructor receives them, without lookups or null
 * checks. Three parameters are Buttons and two are TextViews, so the caller must keep the declared
 * order: btnLegal, btnStartTrial, btnTryLater, then the description before the title. Otherwise a
 * swap compiles and wires the wrong view.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_try_and_buy; its dialog looks the views up and builds it.
 */
public final class DialogTryAndBuyBinding {
    public final ConstraintLayout root;
    public final Button btnLegal;
    public final Button btnStartTrial;
    public final Button btnTryLater;
    public final TextView txtDescriptionTrial;
    public final TextView txtTitleTrial;

    public DialogTryAndBuyBinding(ConstraintLayout root, Button btnLegal, Button btnStartTrial, Button btnTryLater,
                                  TextView txtDescriptionTrial, TextView txtTitleTrial) {
        this.root = root;
        this.btnLegal = btnLegal;
        this.btnStartTrial = btnStartTrial;
        this.btnTryLater = btnTryLater;
        this.txtDescriptionTrial = txtDescriptionTrial;
        this.txtTitleTrial = txtTitleTrial;
    }
}
