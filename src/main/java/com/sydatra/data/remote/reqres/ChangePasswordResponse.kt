/*
 * Extends BaseResponse, adding a non-null ProfileData read from the JSON key data.
 */
package com.sydatra.data.remote.reqres

import com.sydatra.data.remote.reqmodel.ProfileData
import com.squareup.moshi.Json

data class ChangePasswordResponse(
    @Json(name = "data")
    val data: ProfileData
) : BaseResponse()
