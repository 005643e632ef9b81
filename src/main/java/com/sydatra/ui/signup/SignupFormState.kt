package com.sydatra.ui.signup

/**
 * Data validation state of the sign-up form: each error is a string resource id.
 */
data class SignupFormState(
    val emailError: Int? = null,
    val firstNameError: Int? = null,
    val lastNameError: Int? = null,
    val dobError: Int? = null,
    val mobileNumberError: Int? = null,
    val userNameError: Int? = null,
    val passwordError: Int? = null,
    val retypePasswordError: Int? = null,
    val isDataValid: Boolean = false
)
