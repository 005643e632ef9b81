package com.sydatra.ui.familymember

/**
 * Family member form state: the string resource of the first missing field, or isDataValid.
 */
data class FamilyMemberDetailsFormState(
    val firstNameError: Int? = null,
    val lastNameError: Int? = null,
    val dateOfBirthError: Int? = null,
    val isDataValid: Boolean = false
)
