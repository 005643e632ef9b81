/*
 * Wraps one subscription record under the data key; it has no default.
 */
package com.sydatra.data.remote.reqres

data class SubscriptionTDCResponse(
    val data: SubscriptionTDCData
)
