/*
 * Sends each click to one of two static copy handlers on FragmentStep1Payment, passing along the
 * PaymentMethodInfo captured at construction and the clicked view.
 */
package com.sydatra.ui.membershipprofile;

import android.view.View;

import com.sydatra.data.remote.reqres.PaymentMethodInfo;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentStep1Payment fragment;
    /**
     * Kept as given, so the handler copies from the info object that was bound when the listener
     * was created.
     */
    public final PaymentMethodInfo paymentMethodInfo;

    public PaymentMethodClickListener(FragmentStep1Payment fragmentStep1Payment, PaymentMethodInfo paymentMethodInfo, int action) {
        this.action = action;
        this.fragment = fragmentStep1Payment;
        this.paymentMethodInfo = paymentMethodInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 copies the phone number; any other code copies the ID number.
        switch (this.action) {
            case 0:
                FragmentStep1Payment.copyPhoneNumber(this.fragment, this.paymentMethodInfo, view);
                return;
            default:
                FragmentStep1Payment.copyIdNumber(this.fragment, this.paymentMethodInfo, view);
                return;
        }
    }
}
