/*
 * Holds one subscription payment record; every field has a default, so any absent value becomes an
 * empty string or zero.
 */
package com.sydatra.data.remote.reqres

data class SubscriptionTDCData(
    val _id: String="",
    val status: Int =0,
    val amount: String="",
    val currency: String="",
    val paymentMethod: Int = 0,
    val reference: String="",
    val referenceExternal: String="",
    val patient: String="",
    val createdAt: String="",
    val updatedAt: String="",
)
