/*
 * Pairs an optional provider with an integer status, defaulting to null and 0.
 */
package com.sydatra.data.remote.reqres

data class Subscription(
        val provider: Provider? = null,
        val status: Int = 0
)
