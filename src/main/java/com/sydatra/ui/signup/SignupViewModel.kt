/*
 * Validates sign-up form input, runs the sign-up and agreement requests through SignupRepository,
 * and publishes the outcomes to LiveData. Each request runs in a coroutine from launch, then
 * switches to the main dispatcher before writing its LiveData, so observers get values on the UI
 * thread. signUpDataChanged reports the first invalid field through signupFormState. signUp and
 * agreementCall each turn a repository Result into a SignupResult on their own stream.
 */
package com.sydatra.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.SignupRepository
import com.sydatra.ui.base.BaseViewModel
import app.ui.AppUtils
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignupViewModel @Inject constructor(private val signupRepository: SignupRepository) : BaseViewModel() {

  private val _signupForm = MutableLiveData<SignupFormState>()
  val signupFormState: LiveData<SignupFormState> = _signupForm

  private val _signupResult = MutableLiveData<SignupResult>()
  val signupResult: LiveData<SignupResult> = _signupResult

  private val _agreementResult = MutableLiveData<SignupResult>()
  val agreementResult: LiveData<SignupResult> = _agreementResult

  /**
   * On success only agreementData is set. On failure errorCode holds a string resource id and
   * error holds the message. Any Result that is neither Success nor Error gets unknown_error.
   */
  fun agreementCall(userType: Int, agreementType: Int) {
    launch {
      val result = signupRepository.agreementApi(userType, agreementType)
      // LiveData.value may only be set on the main thread, so the switch comes after the
      // repository call.
      withContext(Dispatchers.Main) {
        when (result) {
          is Result.Success -> {
            _agreementResult.value = SignupResult(agreementData = result.data)
          }

          is Result.Error -> {
            _agreementResult.value = SignupResult(errorCode = result.resId, error = result.msg)
          }

          else -> {
            _agreementResult.value = SignupResult(errorCode = R.string.unknown_error)

          }
        }
      }
    }
  }

  /**
   * Checks all fields at once. Unlike signUpDataChanged, it does not test the phone format or
   * password rules, does not check that the passwords match, and reports no field error.
   */
  fun isFormDataValid(
    username: String,
    firstName: String,
    lastName: String,
    gender: String,
    dateOfBirth: String,
    mobileNumber: String,
    identificationNumber: String,
    password: String,
    confirmPassword: String,
    isTermsAgreed: Boolean
  ): Boolean {
    return (AppUtils.Helper.isValidEmail(username) && identificationNumber.isNotEmpty() && firstName.isNotEmpty() && lastName.isNotEmpty() && gender.isNotEmpty() && dateOfBirth.isNotEmpty() && mobileNumber.isNotEmpty() && password.isNotEmpty() && confirmPassword.isNotEmpty() && isTermsAgreed)
  }

  fun signUp(
    email: String,
    firstName: String,
    lastName: String,
    gender: Int,
    dateOfBirth: String,
    phoneNumber: String,
    identificationNumber: String,
    countryCode: String,
    password: String,
    city: String
  ) {
    // Uses the same Result mapping as agreementCall, but a Success fills success with the returned
    // User.
    launch {
      val result = signupRepository.signUp(email, firstName, lastName, gender, dateOfBirth, phoneNumber, identificationNumber, countryCode, password, city)
      withContext(Dispatchers.Main) {
        when (result) {
          is Result.Success -> {
            _signupResult.value = SignupResult(success = result.data)
          }

          is Result.Error -> {
            _signupResult.value = SignupResult(errorCode = result.resId, error = result.msg)
          }

          else -> {
            _signupResult.value = SignupResult(errorCode = R.string.unknown_error)
          }
        }
      }
    }
  }

  fun signUpDataChanged(
    username: String,
    firstName: String,
    lastName: String,
    gender: String,
    dateOfBirth: String,
    city: String,
    mobileNumber: String,
    identificationNumber: String,
    password: String,
    confirmPassword: String,
    countryCode: String
  ): Boolean {
    // Checks run in a fixed order and only the first failing one is reported, so each emitted
    // SignupFormState carries one error. For example, a valid email with an empty first name and
    // an empty password yields only firstNameError.
    var isDataValid = false
    // Country code 58 requires a numeric identification number of 5 to 9 digits
    val identificationCheck = if (countryCode == "58") identificationNumber.length in 5..9 && Pattern.matches("\\d+", identificationNumber) else identificationNumber.isNotEmpty()
    if (!AppUtils.Helper.isValidEmail(username)) {
      _signupForm.value = SignupFormState(emailError = R.string.invalid_email)
    } else if (firstName.isEmpty()) {
      _signupForm.value = SignupFormState(firstNameError = R.string.no_firstname)
    } else if (lastName.isEmpty()) {
      _signupForm.value = SignupFormState(lastNameError = R.string.no_lastname)
    } else if (dateOfBirth.isEmpty()) {
      _signupForm.value = SignupFormState(dobError = R.string.error_dob_empty)
    } else if (!AppUtils.Helper.isValidPhoneNumber(mobileNumber)) {
      _signupForm.value = SignupFormState(mobileNumberError = R.string.error_mobile_no_not_valid)
    } else if (!identificationCheck) {
      // The identification error is published in userNameError, using the length message when the
      // country code is 58.
      _signupForm.value = SignupFormState(userNameError = if (countryCode == "58") R.string.error_identification_not_valid_max_lenght else R.string.error_identification_not_valid)
    } else if (password.isEmpty()) {
      _signupForm.value = SignupFormState(passwordError = R.string.error_no_password)
    } else if (!AppUtils.Helper.isValidPassword(password)) {
      _signupForm.value = SignupFormState(passwordError = R.string.invalid_password)
    } else if (password != confirmPassword) {
      _signupForm.value = SignupFormState(retypePasswordError = R.string.error_pass_not_match)
    } else {
      isDataValid = true
      // The result is both returned and emitted, so callers can use either.
      _signupForm.value = SignupFormState(isDataValid = true)
    }

    return isDataValid
  }
}
