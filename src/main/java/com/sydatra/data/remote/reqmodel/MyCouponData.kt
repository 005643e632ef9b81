/*
 * Holds one coupon issued to a patient. Every field has a default, so an instance can be built
 * with no arguments.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Only coupon is nullable, though it still defaults to an empty MyCouponInfoData.
 */
data class MyCouponData(
    val _id: String = "",
    val couponStatus: Int = 0,
    val status: Int = 0,
    val consulted: Int = 0,
    val coupon: MyCouponInfoData? = MyCouponInfoData(),
    val patient: User = User(),
    val createdAt: String = "",
    val updatedAt: String = "",
    val idCoupon: String = "",
    val qrCode: String = ""
)
