/*
 * Password-reset reply whose profile data arrives under the JSON key data.
 */
package com.sydatra.data.remote.reqres

import com.sydatra.data.remote.reqmodel.ProfileData
import com.squareup.moshi.Json

data class ForgotPasswordResponse(
    @Json(name = "data") val data: ProfileData,
) : BaseResponse()
