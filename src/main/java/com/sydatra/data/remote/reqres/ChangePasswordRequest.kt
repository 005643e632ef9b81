/*
 * Single mutable password field, mapped by Moshi to the JSON key password.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

data class ChangePasswordRequest(
    @Json(name = "password")
    var password: String = ""
)
