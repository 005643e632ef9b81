/*
 * Describes one subscription plan, with its price, status and dates.
 */
package com.sydatra.data.remote.reqres

/**
 * Every field can be null, and all of them except periodicity, which defaults to 0, must be passed
 * in.
 */
data class SubscriptionInformation(
    val namePlan: String?,
    val periodicity: Int? = 0,
    val name: String?,
    val status: String?,
    val price: Double?,
    val operator: Int?,
    val country: String?,
    val startDate: String?,
    val subscriptionDate: String?,
    val endDate: String?,
    val description: String?,
    val desactive: Boolean?
)
