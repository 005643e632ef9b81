/*
 * Wraps a single non-null SubscriptionInfo value as the data property.
 */
package com.sydatra.data.remote.reqres

data class MembershipResponse(
    val data: SubscriptionInfo
)
