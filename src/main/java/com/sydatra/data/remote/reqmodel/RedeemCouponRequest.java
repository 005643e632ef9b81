package com.sydatra.data.remote.reqmodel;

import xc.i_2;

/**
 * Request body holding one coupon code, empty until set.
 */
public final class RedeemCouponRequest {
    private String coupon = "";

    public final String getCoupon() {
        return this.coupon;
    }

    public final void setCoupon(String coupon) {
        // Rejects null so the coupon is never null.
        i_2.f(coupon, "<set-?>");
        this.coupon = coupon;
    }
}
