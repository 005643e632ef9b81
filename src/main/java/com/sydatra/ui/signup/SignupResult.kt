package com.sydatra.ui.signup

import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqres.AgreementData

/**
 * Authentication result : success (user details) or error message.
 */
data class SignupResult(
    val success: User? = null,

    val agreementData: List<AgreementData>? = null,
    val errorCode: Int? = null,
    val error: String? = null
)
