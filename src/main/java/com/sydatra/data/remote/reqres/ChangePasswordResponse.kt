package com.sydatra.data.remote.reqres

import com.sydatra.data.remote.reqmodel.ProfileData
import t9.k_2

/**
 * The data field is non-null here, unlike the nullable data field in ChangeEmailResponse.
 */
data class ChangePasswordResponse(
    @k_2(name = "data")
    val data: ProfileData
) : BaseResponse()
