/*
 * Carries the user record in a preferences response, nesting device, preference, Quickblox info
 * and subscription objects that stay null unless supplied.
 */
package com.sydatra.data.remote.reqres

data class PreferenceResData(
    val _id: String = "",
    val countryCode: String? = "",
    val createdAt: String? = "",
    val dateOfBirth: String? = "",
    val device: Device? = null,
    val email: String? = "",
    val firstName: String? = "",
    val gender: Int? = 0,
    val identificationNumber: String? = "",
    val isFreeTrialUsed: Boolean? = false,
    val lastName: String? = "",
    val phoneNumber: String? = "",
    val preference: Preference? = null,
    val quickbloxId: String? = "",
    val quickbloxInfo: QuickbloxInfo? = null,
    val resetStatus: Int? = 0,
    val status: Int? = 0,
    val subscription: Subscription? = null,
    val updatedAt: String? = ""
)
