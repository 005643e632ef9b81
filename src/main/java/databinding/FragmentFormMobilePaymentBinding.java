/*
 * Stores the mobile payment form's views as its constructor receives them, with no lookups or null
 * checks. Five of the eight parameters are TextViews, so the caller must keep the declared order,
 * or a swap compiles and binds the wrong label.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding of fragment_form_mobile_payment; its fragment looks the views up and builds it.
 */
public final class FragmentFormMobilePaymentBinding {
    public final TextView backButton;
    public final Button nextButton;
    public final AppCompatImageView icon;
    public final TextView membershipHeader;
    /**
     * Its pages come from whatever adapter is set on it; this binding only holds the reference.
     */
    public final ViewPager pager;
    public final TextView txtPaymentMethod;
    public final TextView txtSteps;
    public final TextView txtTimeRemind;

    public FragmentFormMobilePaymentBinding(TextView backButton, Button nextButton, AppCompatImageView icon, TextView membershipHeader, ViewPager pager, TextView txtPaymentMethod, TextView txtSteps, TextView txtTimeRemind) {
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.icon = icon;
        this.membershipHeader = membershipHeader;
        this.pager = pager;
        this.txtPaymentMethod = txtPaymentMethod;
        this.txtSteps = txtSteps;
        this.txtTimeRemind = txtTimeRemind;
    }
}
