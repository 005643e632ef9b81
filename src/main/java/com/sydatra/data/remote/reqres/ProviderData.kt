/*
 * Describes one provider's status, benefits, cost and optional subscription information, with a
 * selection flag.
 */
package com.sydatra.data.remote.reqres

data class ProviderData(var type: Int?, val id: String?, val provider: String?, val status: Int?,
                   val benefits: String, val cost: String, val messageTB: String?,
                   val subscriptionInfo: SubscriptionInformation?) {
    /**
     * Readable anywhere, writable only inside this class, and starts at zero.
     */
    var percent: Int = 0
        private set
    var selected: Boolean = false

    val discount: String = ""
}
