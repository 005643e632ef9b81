package com.sydatra.ui.verifyotp

import com.sydatra.data.remote.reqmodel.User

/**
 * Authentication result : success (user details) or error message.
 */
data class VerifyOTPResult(
    val success: User? = null,
    val errorCode: Int? = null,
    val error: String? = null
)
