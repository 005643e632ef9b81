/*
 * Login request body sending credentials, device details and a push token.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

/**
 * Only provider lacks a default, so LoginRequest(provider = p) leaves every other field null.
 */
data class LoginRequest(
    @Json(name = "identificationNumber") val identificationNumber: String? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "os") val os: String? = null,
    @Json(name = "type") val type: Int? = null,
    @Json(name = "model") val model: String? = null,
    @Json(name = "fcmToken") val fcmToken: String? = null,
    @Json(name = "provider") var provider: String
)
