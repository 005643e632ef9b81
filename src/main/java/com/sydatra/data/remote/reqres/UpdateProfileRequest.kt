/*
 * Request body for a profile update; Moshi writes each field under the key named in its Json
 * annotation.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

data class UpdateProfileRequest(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "gender") val gender: Int,
    @Json(name = "dateOfBirth") val dateOfBirth: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "profilePic") val profilePic: String?,
    @Json(name = "identificationNumber") val identificationNumber: String,
    @Json(name = "email") val email: String,
)
