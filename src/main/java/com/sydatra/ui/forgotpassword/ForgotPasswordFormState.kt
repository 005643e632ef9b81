/*
 * Email field validation outcome: an error string resource id, or a validity flag.
 */
package com.sydatra.ui.forgotpassword

data class ForgotPasswordFormState(
    val emailIdError: Int? = null,
    val isDataValid: Boolean = false
)
