/*
 * Plain holder for the first payment step's views, built by the fragment from views it has found,
 * with no lookup or null check.
 */
package databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_step_1_payment; its fragment looks the views up and builds it.
 */
public final class Step1PaymentBinding {
    public final TextView btnCopyPhone;
    public final TextView btnCopyRif;
    public final RecyclerView rvPlans;
    public final TextView txtBankName;
    public final TextView txtBenefitPhone;
    public final TextView txtCost;
    public final TextView txtRif;

    /**
     * Six TextView arguments are stored by position, so their order must match the parameter list
     * exactly.
     */
    public Step1PaymentBinding(TextView btnCopyPhone, TextView btnCopyRif, RecyclerView rvPlans, TextView txtBankName, TextView txtBenefitPhone, TextView txtCost, TextView txtRif) {
        this.btnCopyPhone = btnCopyPhone;
        this.btnCopyRif = btnCopyRif;
        this.rvPlans = rvPlans;
        this.txtBankName = txtBankName;
        this.txtBenefitPhone = txtBenefitPhone;
        this.txtCost = txtCost;
        this.txtRif = txtRif;
    }
}
