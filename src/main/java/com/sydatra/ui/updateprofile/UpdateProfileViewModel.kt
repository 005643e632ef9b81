/*
 * Backs the profile-editing screen with two independent jobs: updateDataChanged checks the form
 * fields synchronously and publishes an UpdateProfileFormState with at most one error, while
 * update sends the fields to UpdateProfileRepository in a coroutine and publishes the outcome as
 * an UpdateProfileResult. The screen observes the read-only LiveData views of the mutable holders.
 * update does not check the fields itself, so validation happens only if the caller runs
 * updateDataChanged first.
 */
package com.sydatra.ui.updateprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.UpdateProfileRepository
import com.sydatra.data.remote.reqmodel.UpdateProfile
import com.sydatra.ui.base.BaseViewModel
import com.sydatra.ui.changepassword.ChangePasswordFormState
import app.ui.AppUtils
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateProfileViewModel @Inject constructor(private val updateProfileRepository: UpdateProfileRepository) :
    BaseViewModel() {

    private val _updateProfileForm = MutableLiveData<UpdateProfileFormState>()
    val updateProfileFormState: LiveData<UpdateProfileFormState> = _updateProfileForm

    private val _updateProgress = MutableLiveData<Int>()
    val updateProgress: LiveData<Int> = _updateProgress

    private val _changePassswordForm = MutableLiveData<ChangePasswordFormState>()

    val changePassswordForm: LiveData<ChangePasswordFormState> = _changePassswordForm

    /**
     * Internal rather than private, so code elsewhere in the same module can read or set it
     * directly.
     */
    internal val _updateProfileResult = MutableLiveData<UpdateProfileResult>()
    val updateProfileResult: LiveData<UpdateProfileResult> = _updateProfileResult
    private val _profileLoadResult = MutableLiveData<UpdateProfileResult>()
    val profileLoadResult: LiveData<UpdateProfileResult> = _profileLoadResult

    fun update(
        firstName: String,
        lastName: String,
        gender: Int,
        dateOfBirth: String,
        phoneNumber: String,
        countryCode: String,
        profilePic: String?,
        identificationNumber: String,
        email: String
    ) {
        // Starts a coroutine for the repository call, so update returns at once and the outcome
        // arrives later through updateProfileResult.
        launch {
            val result = updateProfileRepository.update(
                firstName,
                lastName,
                gender,
                dateOfBirth,
                phoneNumber,
                countryCode,
                profilePic,
                identificationNumber,
                email
            )

            // Switches to the main thread before writing, since LiveData.setValue may only be
            // called there.
            withContext(Dispatchers.Main) {
                // Maps each Result kind to one UpdateProfileResult: success carries the returned
                // data cast to UpdateProfile, error carries the repository's resource id and
                // message, and any other kind gets the generic unknown_error resource with no
                // message.
                when (result) {
                    is Result.Success -> {
                        _updateProfileResult.value =
                            UpdateProfileResult(success = (result.data as UpdateProfile?))
                    }

                    is Result.Error -> _updateProfileResult.value =
                        UpdateProfileResult(
                            errorCode = result.resId,
                            error = result.msg
                        )

                    else ->
                        _updateProfileResult.value =
                            UpdateProfileResult(errorCode = com.sydatra.R.string.unknown_error)
                }
            }

        }
    }

    fun updateDataChanged(
        email: String,
        firstName: String,
        lastName: String,
        gender: Int,
        dateOfBirth: String,
        mobileNumber: String,
        identificationNumber: String,
        countryCode: String
    ): Boolean {

        // For country code 58 the ID must be all digits and 5 to 9 characters long: 12345 and
        // 123456789 pass, 1234567890 is too long, and 12a45 fails the digit pattern.
        val valDentificationNumber = (identificationNumber.length in 5..<10)
                && Pattern.matches("\\d+", identificationNumber)

        // Other country codes accept any non-empty ID, so the digit and length rule applies only
        // to 58.
        val isValidIdentificationNumber = if (countryCode == "58") {
            valDentificationNumber
        } else (identificationNumber.isNotEmpty())


        // Checks run in this order and the first failure wins, so only one error is reported; an
        // invalid email plus an empty first name shows just the email error. The returned Boolean
        // matches isDataValid.
        return when {
            !AppUtils.Helper.isValidEmail(email) -> {
                _updateProfileForm.value = UpdateProfileFormState(
                    emailError = com.sydatra.R.string.invalid_email
                )
                false
            }

            firstName.isEmpty() -> {
                _updateProfileForm.value = UpdateProfileFormState(
                    firstNameError = com.sydatra.R.string.no_firstname
                )
                false
            }

            lastName.isEmpty() -> {
                _updateProfileForm.value = UpdateProfileFormState(
                    lastNameError = com.sydatra.R.string.no_lastname
                )
                false
            }

            dateOfBirth.isEmpty() -> {
                _updateProfileForm.value = UpdateProfileFormState(
                    dateOfBirthError = com.sydatra.R.string.error_dob_empty
                )
                false
            }

            // The message depends on the country code as well, so code 58 gets the length-specific
            // text.
            !isValidIdentificationNumber -> {
                _updateProfileForm.value = UpdateProfileFormState(
                    identificationError = if (countryCode == "58")
                        com.sydatra.R.string.error_identification_not_valid_max_lenght
                    else
                        com.sydatra.R.string.error_identification_not_valid
                )
                false
            }

            !AppUtils.Helper.isValidPhoneNumber(mobileNumber) -> {
                _updateProfileForm.value = UpdateProfileFormState(
                    mobileNumberError = com.sydatra.R.string.error_mobile_no_not_valid
                )
                false
            }


            else -> {
                // Reached only when every earlier check passes.
                _updateProfileForm.value = UpdateProfileFormState(isDataValid = true)
                true
            }
        }
    }


}
