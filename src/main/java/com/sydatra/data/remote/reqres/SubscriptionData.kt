/*
 * Holds one subscriber record, including its device and subscription, and every field has a
 * default so it can be built with no arguments.
 */
package com.sydatra.data.remote.reqres

/**
 * The fields canSubscribe, device and subscription default to null, while the other fields default
 * to an empty string or zero.
 */
data class SubscriptionData(
    val _id: String = "",
    val canSubscribe: Boolean? = null,
    val countryCode: String = "",
    val createdAt: String = "",
    val dateOfBirth: String = "",
    val device: Device? = null,
    val email: String = "",
    val firstName: String = "",
    val gender: Int = 0,
    val identificationNumber: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val resetStatus: Int = 0,
    val status: Int = 0,
    val subscription: Subscription? = null,
    val updatedAt: String = ""
)
