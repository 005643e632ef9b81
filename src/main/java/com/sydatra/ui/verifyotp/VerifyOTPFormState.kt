package com.sydatra.ui.verifyotp

/**
 * Data validation state of the OTP verification form.
 */
data class VerifyOTPFormState(
    val usernameError: Int? = null,
    val passwordError: Int? = null,
    val isDataValid: Boolean = false
)
