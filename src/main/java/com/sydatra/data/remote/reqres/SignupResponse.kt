package com.sydatra.data.remote.reqres

import com.sydatra.data.remote.reqmodel.MetaData
import com.sydatra.data.remote.reqmodel.User
import t9.k_2

/**
 * data is required. meta defaults to null and puts k_2 on the backing field, unlike data.
 */
data class SignupResponse(
    @k_2(name = "data")
        val data: User,
    @field:k_2(name = "meta")
        val meta: MetaData? = null
) : BaseResponse()
