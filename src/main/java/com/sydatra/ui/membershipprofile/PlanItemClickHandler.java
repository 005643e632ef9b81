/*
 * Wraps FragmentMembershipDetail.onClickItem as a bound Kotlin Function2, which the history
 * adapter calls with a row's PlanData and its click action.
 */
package com.sydatra.ui.membershipprofile;

import com.sydatra.data.remote.reqres.PlanData;

import com.sydatra.utils.enums.PlanClickAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PlanItemClickHandler extends FunctionReferenceImpl implements Function2 {
    /**
     * obj becomes the receiver the calls go to; the name and signature strings describe the
     * referenced onClickItem method.
     */
    public PlanItemClickHandler(Object obj) {
        super(2, obj, FragmentMembershipDetail.class, "onClickItem", "onClickItem(Lcom/sydatra/data/remote/reqres/PlanData;Lcom/sydatra/utils/enums/PlanClickAction;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts the untyped arguments and returns Unit; wrong argument types throw
        // ClassCastException.
        invoke((PlanData)p1, (PlanClickAction)p2);
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be a FragmentMembershipDetail, or this cast fails.
     */
    public final void invoke(PlanData p1, PlanClickAction p2) {
        ((FragmentMembershipDetail)this.receiver).onClickItem(p1, p2);
    }
}
