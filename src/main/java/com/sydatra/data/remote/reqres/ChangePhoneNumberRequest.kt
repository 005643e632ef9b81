/*
 * Neither field has a default, so countryCode and phoneNumber must always be passed.
 */
package com.sydatra.data.remote.reqres

data class ChangePhoneNumberRequest(
    val countryCode: String,
    val phoneNumber: String
)
