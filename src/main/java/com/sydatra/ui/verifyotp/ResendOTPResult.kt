package com.sydatra.ui.verifyotp

/**
 * Resend OTP result : success value or error message.
 */
data class ResendOTPResult(
    val success: String? = null,
    val errorCode: Int? = null,
    val error: String? = null
)
