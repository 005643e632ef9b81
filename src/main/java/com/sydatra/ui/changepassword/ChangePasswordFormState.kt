package com.sydatra.ui.changepassword

/**
 * Data validation state of the change-password form: each error is a string resource id.
 */
data class ChangePasswordFormState(
    val passwordError: Int? = null,
    val confirmPasswordError: Int? = null,
    val isDataValid: Boolean = false
)
