/*
 * Sends one provider string, which Moshi maps to the JSON key provider.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

data class MembershipTypeRequest(
    @Json(name = "provider") val provider: String,
)
