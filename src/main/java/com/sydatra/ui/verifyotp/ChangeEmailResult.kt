package com.sydatra.ui.verifyotp

/**
 * Change email result : success value or error message.
 */
data class ChangeEmailResult(
    val success: String? = null,
    val errorCode: Int? = null,
    val error: String? = null
)
