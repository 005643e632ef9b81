/*
 * Holds the views of the pay-with-operator layout. Each one is looked up once by id from the root
 * passed to bind, and callers then reach them as final fields. An id that is absent from the
 * inflated layout leaves its field null.
 */
package com.sydatra.ui.membershipprofile;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydatra.R;

/**
 * View binding of fragment_pay_with_operator.
 */
public final class PayWithOperatorBinding {
    public final View root;
    public final TextView backMembershipType;
    public final Button btnSubscribe;
    public final ProgressBar loading;
    public final View popup;
    public final TextView txtCharge;
    public final TextView txtEditNumber;
    public final TextView txtNumber;
    public final TextView txtOperator;

    /**
     * Private, so bind is the only way to create one; it does all lookups at construction.
     */
    private PayWithOperatorBinding(View root) {
        this.root = root;
        backMembershipType = root.findViewById(R.id.backMembershipType);
        btnSubscribe = root.findViewById(R.id.btn_subscribe);
        loading = root.findViewById(R.id.loading);
        popup = root.findViewById(R.id.popup);
        txtCharge = root.findViewById(R.id.txt_charge);
        txtEditNumber = root.findViewById(R.id.txt_edit_number);
        txtNumber = root.findViewById(R.id.txt_number);
        txtOperator = root.findViewById(R.id.txt_operator);
    }

    public static PayWithOperatorBinding bind(View root) {
        return new PayWithOperatorBinding(root);
    }

    /**
     * Returns the same view that was given to bind.
     */
    public View getRoot() {
        return root;
    }
}
