/*
 * Describes a coupon's terms and usage counters. Counts and status default to zero, and text
 * fields, including the date strings, default to empty.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Dates stay plain strings, and nothing here parses them or checks their order.
 */
data class MyCouponInfoData(
    val _id: String = "",
    val totalGenerated: Int = 0,
    val totalRedeemed: Int = 0,
    val status: Int = 0,
    val discount: String = "",
    val description: String = "",
    val fromDate: String = "",
    val endDate: String = "",
    val condition: String = "",
    val reason: String = "",
    val createdAt: String = "",
    val updatedAt: String = ""
)
