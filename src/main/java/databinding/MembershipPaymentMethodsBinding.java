/*
 * Plain holder for the membership payment-method views, filled by the fragment through the
 * constructor without lookup or check.
 */
package databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_memberships_payment_methods; its fragment looks the views up and builds it.
 */
public final class MembershipPaymentMethodsBinding {
    public final TextView back;
    public final TextView bsExchange;
    public final TextView membershipHeader;
    public final RecyclerView rvPlans;
    public final TextView txtCost;
    public final TextView txtPeriodicity;
    public final TextView usdExchange;

    /**
     * Six of the seven arguments are TextView and are stored by position, so an argument order
     * mistake compiles and binds the wrong views.
     */
    public MembershipPaymentMethodsBinding(TextView back, TextView bsExchange, TextView membershipHeader, RecyclerView rvPlans, TextView txtCost, TextView txtPeriodicity, TextView usdExchange) {
        this.back = back;
        this.bsExchange = bsExchange;
        this.membershipHeader = membershipHeader;
        this.rvPlans = rvPlans;
        this.txtCost = txtCost;
        this.txtPeriodicity = txtPeriodicity;
        this.usdExchange = usdExchange;
    }
}
