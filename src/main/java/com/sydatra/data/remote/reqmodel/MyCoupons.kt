/*
 * Wraps a list of coupons with its CouponMeta, and both fields are required.
 */
package com.sydatra.data.remote.reqmodel

data class MyCoupons(
    val data: List<MyCouponData>,
    val meta: CouponMeta
)
