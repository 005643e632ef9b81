/*
 * Routes a LiveData value to a static handler chosen by kind, casting both the target and the
 * value to that handler's types.
 */
package com.sydatra.ui.changepassword;

import androidx.lifecycle.Observer;

import com.sydatra.ui.membership.MembershipTypeActivity;
import com.sydatra.ui.membership.MembershipTypeResult;

/** Observer that forwards a posted result to a screen's own handler, selected by {@code kind}. */
public final class ActivityResultObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ActivityResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 8:
                // A target or value of another type throws ClassCastException here, when the value
                // arrives.
                MembershipTypeActivity.handleMembershipTypeCallResult((MembershipTypeActivity) target, (MembershipTypeResult) value);
                break;
            default:
                // Only kind 8 is known; any other kind fails on its first value, not when the
                // observer is built.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
