/*
 * Holds the payment error dialog's two actions. inflate creates the layout with no parent, and the
 * private constructor finds both buttons by id, leaving a field null if its id is absent. getRoot
 * returns the detached root for the caller to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.sydatra.R;

/**
 * View binding of dialog_error_confirmation_payment.
 */
public final class ErrorConfirmationPaymentBinding {
    private final View root;
    public final View btnOtherPlans;
    public final View btnRetry;

    private ErrorConfirmationPaymentBinding(View root) {
        this.root = root;
        btnOtherPlans = root.findViewById(R.id.btn_other_plans);
        btnRetry = root.findViewById(R.id.btn_retry);
    }

    public static ErrorConfirmationPaymentBinding inflate(LayoutInflater inflater) {
        return new ErrorConfirmationPaymentBinding(inflater.inflate(R.layout.dialog_error_confirmation_payment, null, false));
    }

    public View getRoot() {
        return root;
    }
}
