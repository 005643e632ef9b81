/*
 * Login reply carrying the user under data and optional meta, defaulting to null.
 */
package com.sydatra.data.remote.reqres

import com.sydatra.data.remote.reqmodel.MetaData
import com.sydatra.data.remote.reqmodel.User
import com.squareup.moshi.Json

data class LoginResponse(
    @field:Json(name = "data") val `data`: User,
    @field:Json(name = "meta") val meta: MetaData? = null,
) : BaseResponse()
