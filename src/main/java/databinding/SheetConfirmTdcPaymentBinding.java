/*
 * Plain holder for the card-payment confirmation sheet's views, built by the sheet from views it
 * has found; nothing is looked up or checked.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of sheet_confirm_tdc_payment; its sheet looks the views up and builds it.
 */
public final class SheetConfirmTdcPaymentBinding {
    public final TextView bsExchange;
    public final TextView btnBs;
    public final Button btnCancel;
    public final Button btnContinue;
    public final TextView btnUsd;
    public final ImageView iconCard;
    public final TextView membershipHeader;
    public final TextView txtCardNumberMetadata;
    public final TextView txtCardType;
    public final TextView txtTotal;
    public final TextView usdExchange;

    /**
     * Eleven positional arguments, seven of them TextView, stored without checks, so any two
     * TextViews swapped in the call compile and bind the wrong views.
     */
    public SheetConfirmTdcPaymentBinding(TextView bsExchange, TextView btnBs, Button btnCancel, Button btnContinue, TextView btnUsd, ImageView iconCard, TextView membershipHeader, TextView txtCardNumberMetadata, TextView txtCardType, TextView txtTotal, TextView usdExchange) {
        this.bsExchange = bsExchange;
        this.btnBs = btnBs;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.btnUsd = btnUsd;
        this.iconCard = iconCard;
        this.membershipHeader = membershipHeader;
        this.txtCardNumberMetadata = txtCardNumberMetadata;
        this.txtCardType = txtCardType;
        this.txtTotal = txtTotal;
        this.usdExchange = usdExchange;
    }
}
