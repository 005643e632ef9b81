/*
 * Wraps a User object under the user key for Moshi; it has no default.
 */
package com.sydatra.data.remote.reqres

import com.sydatra.data.remote.reqmodel.User

import com.squareup.moshi.Json

data class UserData(
    @Json(name = "user") val user: User
)
