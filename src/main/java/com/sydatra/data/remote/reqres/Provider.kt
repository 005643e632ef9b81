/*
 * Provider record in which every field has a default and subscription information is optional.
 */
package com.sydatra.data.remote.reqres

data class Provider(val id: String = "", val provider: String = "",
                    val type: Int = 0, val subscriptionInfo: SubscriptionInformation? = null)
