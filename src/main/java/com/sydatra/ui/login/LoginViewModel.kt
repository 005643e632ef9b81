/*
 * Drives the login screen. loginDataChanged validates the input into loginFormState, and login
 * sends the credentials through LoginRepository, then maps the returned Result onto loginResult.
 * The UI observes both LiveData fields.
 */
package com.sydatra.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sydatra.R
import com.sydatra.data.remote.LoginRepository
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.ui.base.BaseViewModel

import app.ui.AppUtils.Helper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository) :
    BaseViewModel() {

    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult

    fun login(
        vnl_id: String,
        email: String,
        password: String,
        os: String,
        type: Int,
        model: String,
        fcmToken: String
    ) {

        // Runs the repository call in a coroutine started by the base class's launch. The password
        // is passed through Helper.sha512Hex instead of being sent as typed.
        launch {   //Co-routine scope

            val result = loginRepository.login(
                vnl_id,
                email,
                Helper.sha512Hex(password),
                os,
                type,
                model,
                fcmToken
            )


            // LiveData.value may only be set on the main thread, so publishing switches there
            // first.
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _loginResult.value =
                        LoginResult(
                            success = result.data as User
                        )
                } else if (result is Result.Error) {
                    // The status code takes priority, with resId used only when statusCode is
                    // null, so errorCode can hold either kind of number.
                    _loginResult.value =
                        LoginResult(errorCode = result.statusCode ?: result.resId, error = result.msg)
                } else {
                    // Any Result that is neither Success nor Error gets a generic string resource.
                    _loginResult.value =
                        LoginResult(errorCode = R.string.unknown_error)
                }
            }

        }
    }

    /**
     * Updates no LiveData and returns true only when both fields are non-empty, so ("", "x") gives
     * false.
     */
    fun isFormDataValid(identificationNumber: String, password: String): Boolean {
        if (identificationNumber.isNotEmpty() && password.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * The checks run in order and the first failure posts a state with a single error. For
     * example, ("", "abc") sets only vnlIdError, and the password format is checked only once both
     * fields are filled.
     */
    fun loginDataChanged(vnl_id: String, password: String): Boolean {
        return if (vnl_id.isEmpty() && password.isEmpty()) {
            _loginForm.value =
                LoginFormState(emptyFieldError = R.string.error_login, isDataValid = false)
            false
        } else if (vnl_id.isEmpty()) {
            _loginForm.value =
                LoginFormState(
                    vnlIdError = R.string.error_identification_not_valid,
                    isDataValid = false
                )
            false
        } else if (password.isEmpty()) {
            _loginForm.value = LoginFormState(passwordError = R.string.error_no_password, isDataValid = false)
            false
        } else if (!Helper.isValidPassword(password)) {
            _loginForm.value = LoginFormState(passwordError = R.string.error_valid_password, isDataValid = false)
            false
        } else {
            _loginForm.value = LoginFormState(isDataValid = true)
            true
        }
    }

}
