/*
 * Carries a signup result: a required User under the data key and optional MetaData under meta,
 * extending BaseResponse.
 */
package com.sydatra.data.remote.reqres

import com.sydatra.data.remote.reqmodel.MetaData
import com.sydatra.data.remote.reqmodel.User
import com.squareup.moshi.Json

data class SignupResponse(
    @Json(name = "data")
        val data: User,
    @field:Json(name = "meta")
        val meta: MetaData? = null
) : BaseResponse()
