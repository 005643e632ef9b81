/*
 * Pairs a CouponData list with its CouponMeta; neither field has a default.
 */
package com.sydatra.data.remote.reqmodel

data class Coupons(
    val data: List<CouponData>,
    val meta: CouponMeta
)
