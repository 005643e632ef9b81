/*
 * Describes the partner behind a coupon; only logo is a var, so it can be reassigned after
 * construction.
 */
package com.sydatra.data.remote.reqmodel

data class CouponPartnerData(
    val _id: String="",
    val status: Int=0,
    val identificationNumber: String="",
    val businessName: String="",
    val name: String="",
    var logo: String="",
    val createdAt: String="",
    val updatedAt: String="",
    val agreement: String=""
)
