/*
 * Describes one coupon, nesting its partner and patient records; every field defaults to empty
 * text, zero or an empty nested object, so CouponData() builds with no arguments.
 */
package com.sydatra.data.remote.reqmodel

data class CouponData(
    val _id: String="",
    val totalGenerated: Int=0,
    val totalRedeemed: Int=0,
    val status: Int=0,
    val discount: String="",
    val description: String="",
    val fromDate: String="",
    val endDate: String="",
    val condition: String="",
    val reason: String="",
    val createdAt: String="",
    val updatedAt: String="",
    val partner: CouponPartnerData= CouponPartnerData(),
    val patient: User= User(),
    val couponStatus: Int=0,
    val idCoupon: String="",
    val qrCode: String=""
)
