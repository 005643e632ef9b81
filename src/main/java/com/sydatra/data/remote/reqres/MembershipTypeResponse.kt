/*
 * Pairs a required SubscriptionData value with a Meta value that may be null.
 */
package com.sydatra.data.remote.reqres

data class MembershipTypeResponse(
    val data: SubscriptionData,
    val meta: Meta?
)
