/*
 * Sends each click on a FragmentPayWithOperator screen to one of two static handlers, chosen by
 * the action code fixed when the listener is built.
 */
package com.sydatra.ui.membershipprofile;

import android.view.View;

public final class PayWithOperatorClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentPayWithOperator fragment;

    public PayWithOperatorClickListener(FragmentPayWithOperator fragmentPayWithOperator, int action) {
        this.action = action;
        this.fragment = fragmentPayWithOperator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the back handler; every other code, such as 1 or 7, falls to the
        // edit-number handler.
        switch (this.action) {
            case 0:
                FragmentPayWithOperator.onBackClicked(this.fragment, view);
                return;
            default:
                FragmentPayWithOperator.onEditNumberClicked(this.fragment, view);
                return;
        }
    }
}
