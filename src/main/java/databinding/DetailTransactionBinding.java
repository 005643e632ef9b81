/*
 * Holds the transaction detail dialog's views. inflate creates dialog_detail_transaction with no
 * parent, and the private constructor looks up the close button and seven text fields beneath it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sydatra.R;

/**
 * View binding of dialog_detail_transaction.
 */
public final class DetailTransactionBinding {
    /**
     * Private, so getRoot is the only way to reach the detached root.
     */
    private final View root;
    /**
     * Held as a plain View, so only View methods such as click handling are available without a
     * cast.
     */
    public final View btnClose;
    public final TextView txtAmount;
    public final TextView txtDate;
    public final TextView txtPaymentMethod;
    public final TextView txtPaymentMethodDetail;
    public final TextView txtReference;
    public final TextView txtTax;
    public final TextView txtTotal;

    /**
     * Each lookup that finds nothing leaves its field null rather than throwing.
     */
    private DetailTransactionBinding(View root) {
        this.root = root;
        btnClose = root.findViewById(R.id.btn_close);
        txtAmount = root.findViewById(R.id.txt_amount);
        txtDate = root.findViewById(R.id.txt_date);
        txtPaymentMethod = root.findViewById(R.id.txt_payment_method);
        txtPaymentMethodDetail = root.findViewById(R.id.txt_payment_method_detail);
        txtReference = root.findViewById(R.id.txt_reference);
        txtTax = root.findViewById(R.id.txt_tax);
        txtTotal = root.findViewById(R.id.txt_total);
    }

    /**
     * The root is kept as a plain View, so the layout's root element may be of any type.
     */
    public static DetailTransactionBinding inflate(LayoutInflater inflater) {
        return new DetailTransactionBinding(inflater.inflate(R.layout.dialog_detail_transaction, null, false));
    }

    public View getRoot() {
        return root;
    }
}
