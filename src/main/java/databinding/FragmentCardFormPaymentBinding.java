/*
 * Stores the card payment form's views as its constructor receives them, with no lookups or null
 * checks. The caller finds every view and passes all sixteen in field order. Any null it passes
 * stays in the binding.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of fragment_card_form_payment; its fragment looks the views up and builds it.
 */
public final class FragmentCardFormPaymentBinding {
    public final TextView backMembershipType;
    public final Button btnPay;
    public final EditText edtCard;
    public final EditText edtCardName;
    public final EditText edtCvv;
    public final EditText edtExpiryMonth;
    public final EditText edtExpiryYear;
    public final EditText edtIdentificationNumber;
    public final ImageView iconCard;
    public final TextView linkTermsCondApiCard;
    public final TextView membershipHeader;
    /**
     * Five error labels in all: one for expiry, shared by the month and year fields, rather than
     * one per field.
     */
    public final TextView txtErrorCardName;
    public final TextView txtErrorCardNumber;
    public final TextView txtErrorCvv;
    public final TextView txtErrorExpiry;
    public final TextView txtErrorIdentificationNumber;

    /**
     * Six parameters are EditTexts and eight are TextViews, so two of the same type can be swapped
     * without a compile error. For example, exchanging edtExpiryMonth and edtExpiryYear would bind
     * each field to the other's view.
     */
    public FragmentCardFormPaymentBinding(TextView backMembershipType, Button btnPay, EditText edtCard, EditText edtCardName, EditText edtCvv, EditText edtExpiryMonth, EditText edtExpiryYear, EditText edtIdentificationNumber, ImageView iconCard, TextView linkTermsCondApiCard, TextView membershipHeader, TextView txtErrorCardName, TextView txtErrorCardNumber, TextView txtErrorCvv, TextView txtErrorExpiry, TextView txtErrorIdentificationNumber) {
        this.backMembershipType = backMembershipType;
        this.btnPay = btnPay;
        this.edtCard = edtCard;
        this.edtCardName = edtCardName;
        this.edtCvv = edtCvv;
        this.edtExpiryMonth = edtExpiryMonth;
        this.edtExpiryYear = edtExpiryYear;
        this.edtIdentificationNumber = edtIdentificationNumber;
        this.iconCard = iconCard;
        this.linkTermsCondApiCard = linkTermsCondApiCard;
        this.membershipHeader = membershipHeader;
        this.txtErrorCardName = txtErrorCardName;
        this.txtErrorCardNumber = txtErrorCardNumber;
        this.txtErrorCvv = txtErrorCvv;
        this.txtErrorExpiry = txtErrorExpiry;
        this.txtErrorIdentificationNumber = txtErrorIdentificationNumber;
    }
}
