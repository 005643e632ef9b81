/*
 * Password-reset request; email defaults to empty, while insuranceProvider and provider must be
 * supplied.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

data class ForgotPasswordRequest(
    @Json(name = "email") var email: String = "",
    @Json(name = "insuranceProvider") val insuranceProvider: String,
    @Json(name = "provider") var provider: String,
)
