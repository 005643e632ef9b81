/*
 * Gives the history adapter a two-argument callback that reaches the onClickItem of the fragment
 * passed at construction, with the tapped plan and its click action.
 */
package com.sydatra.ui.membershipprofile;

import com.sydatra.data.remote.reqres.PlanData;
import com.sydatra.utils.enums.PlanClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Bound reference to FragmentMembershipHistory.onClickItem, used as the adapter's click callback. */
final class PlanClickFunction extends FunctionReferenceImpl implements Function2 {
    public PlanClickFunction(Object obj) {
        super(2, obj, FragmentMembershipHistory.class, "onClickItem", "onClickItem(Lcom/sydatra/data/remote/reqres/PlanData;Lcom/sydatra/utils/enums/PlanClickAction;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((com.sydatra.data.remote.reqres.PlanData) p1, (PlanClickAction) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(com.sydatra.data.remote.reqres.PlanData p0, PlanClickAction p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null plan or a null action throws before the fragment is called.
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((FragmentMembershipHistory) this.receiver).onClickItem(p0, p1);
    }
}
