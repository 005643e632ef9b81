/*
 * A shared one-argument callback that takes a PlanData, does nothing with it and returns Unit.
 */
package com.sydatra.ui.membershipprofile;

import com.sydatra.data.remote.reqres.PlanData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EmptyBenefitsCallback extends Lambda implements Function1 {
    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final EmptyBenefitsCallback INSTANCE = new EmptyBenefitsCallback();

    public EmptyBenefitsCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast means any non-PlanData argument throws ClassCastException.
        invoke((PlanData)p1);
        return Unit.INSTANCE;
    }

    // The benefits dialog result needs no handling
    public final void invoke(PlanData it) {
    }
}
