/*
 * Metadata for Coupons: a required file URL and a total count.
 */
package com.sydatra.data.remote.reqmodel

data class CouponMeta(
    val fileUrl: String,
    val total: Int
)
