/*
 * Wraps a single CouponData under a data field that has no default.
 */
package com.sydatra.data.remote.reqmodel

data class CouponRedeem(
    val data: CouponData
)
