/*
 * Wraps exactly one non-null SubscriptionB2CData payload in its data field.
 */
package com.sydatra.data.remote.reqres

data class SubscriptionP2CResponse(
    val data: SubscriptionB2CData
)
