/*
 * Wraps an optional list of provider memberships, which is null by default.
 */
package com.sydatra.data.remote.reqres

data class SubscriptionInfo(
    val providers: List<ProviderMembership>? = null
)
