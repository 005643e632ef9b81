/*
 * Error message strings, mapped by Moshi from the JSON key messages.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

data class ApiErrors(
    @Json(name = "messages") val messages: List<String>
)
