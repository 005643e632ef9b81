/*
 * Holds one subscription payment record; every field has a default, so text fields start empty and
 * status and paymentMethod start at 0.
 */
package com.sydatra.data.remote.reqres

data class SubscriptionB2CData(
        val _id: String = "",
        val status: Int = 0,
        val date: String = "",
        val amount: String = "",
        val currency: String = "",
        val reference: String = "",
        val referenceExternal: String = "",
        val patient: String = "",
        val createdAt: String = "",
        val updatedAt: String = "",
        val paymentMethod : Int = 0
)
