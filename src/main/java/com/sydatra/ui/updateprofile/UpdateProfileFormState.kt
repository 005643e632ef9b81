package com.sydatra.ui.updateprofile

/**
 * Data validation state of the profile form: each error is a string resource id.
 */
data class UpdateProfileFormState(
    val firstNameError: Int? = null,
    val lastNameError: Int? = null,
    val dateOfBirthError: Int? = null,
    val mobileNumberError: Int? = null,
    val emailError: Int? = null,
    val identificationError: Int? = null,
    val cityError: Int? = null,
    val isDataValid: Boolean = false
)
