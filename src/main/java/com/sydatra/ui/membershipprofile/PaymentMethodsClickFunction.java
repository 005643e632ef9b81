/*
 * Casts the fragment stored at construction and forwards each tapped PaymentMethod to it,
 * returning Unit to Kotlin callers.
 */
package com.sydatra.ui.membershipprofile;

import com.sydatra.data.remote.reqres.PaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Bound reference to FragmentMembershipPaymentMethods.onClickItem, used as the adapter's click callback. */
final class PaymentMethodsClickFunction extends FunctionReferenceImpl implements Function1 {
    public PaymentMethodsClickFunction(Object obj) {
        super(1, obj, FragmentMembershipPaymentMethods.class, "onClickItem", "onClickItem(Lcom/sydatra/data/remote/reqres/PaymentMethod;)V", 0);
    }

    /**
     * Untyped entry used through Function1; an argument that is not a PaymentMethod fails with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((PaymentMethod) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(PaymentMethod p0) {
        // A null payment method throws here, before it reaches the fragment.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((FragmentMembershipPaymentMethods) this.receiver).onClickItem(p0);
    }
}
