/*
 * Mutable holder for one coupon string that starts empty; the setter rejects null, so getCoupon
 * never yields null.
 */
package com.sydatra.data.remote.reqmodel;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemCouponRequest {
    private String coupon = "";

    public final String getCoupon() {
        return this.coupon;
    }

    public final void setCoupon(String coupon) {
        Intrinsics.checkNotNullParameter(coupon, "<set-?>");
        this.coupon = coupon;
    }
}
