package com.sydatra.ui.login

import androidx.annotation.StringRes

/**
 * Data validation state of the login form.
 */
data class LoginFormState(
    @StringRes val emptyFieldError: Int? = null,
    @StringRes val emailIdError: Int? = null,
    @StringRes val vnlIdError: Int? = null,
    @StringRes val passwordError: Int? = null,
    val isDataValid: Boolean = false

)
