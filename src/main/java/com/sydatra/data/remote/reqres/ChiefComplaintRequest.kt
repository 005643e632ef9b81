/*
 * Moshi request body holding a single integer id that defaults to zero.
 */
package com.sydatra.data.remote.reqres

import com.squareup.moshi.Json

data class ChiefComplaintRequest (
    @Json(name = "id") val id:Int=0
    )
