/*
 * Drives the forgot-password screen. forgotPass sends the email to the repository inside a
 * coroutine and maps its Result to a ForgotPasswordResult posted on forgotPassResult.
 * forgotPasswordDataChanged checks the email format and posts a ForgotPasswordFormState on
 * forgotPassFormState. The two calls are independent, and forgotPass does not check the form state
 * first.
 */
package com.sydatra.ui.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sydatra.R
import com.sydatra.data.remote.ForgotPasswordRepository
import com.sydatra.data.remote.Result
import com.sydatra.ui.base.BaseViewModel

import app.ui.AppUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordViewModel @Inject constructor(
    private val forgotPassRepository: ForgotPasswordRepository
) : BaseViewModel() {

    /**
     * The getter runs on each read, so it can refer to the backing field declared below it.
     */
    val forgotPassResult: LiveData<ForgotPasswordResult>
        get() = _forgotPassResult
    val forgotPassFormState: LiveData<ForgotPasswordFormState>
        get() = _forgotForm

    private val _forgotForm = MutableLiveData<ForgotPasswordFormState>()
    val _forgotPassResult = MutableLiveData<ForgotPasswordResult>()

    fun forgotPass(email: String) {
        launch {
            val result = forgotPassRepository.forgotPassword(email)
            // Results are published on the main thread
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _forgotPassResult.value = ForgotPasswordResult(user = result.data)
                } else if (result is Result.Error) {
                    _forgotPassResult.value =
                        ForgotPasswordResult(
                            errorCode = result.resId,
                            error = result.msg
                        )
                } else {
                    // Any other Result subtype falls back to a generic unknown-error id with no
                    // message.
                    _forgotPassResult.value = ForgotPasswordResult(errorCode = R.string.unknown_error)
                }
            }
        }
    }

    fun forgotPasswordDataChanged(email: String): Boolean {
        // Posts the state and also returns validity; for example, a malformed address posts
        // invalid_email and returns false.
        return (if (!AppUtils.Helper.isValidEmail(email)) {
            _forgotForm.value = ForgotPasswordFormState(R.string.invalid_email)
            false
        } else {
            _forgotForm.value = ForgotPasswordFormState(isDataValid = true)
            true
        })
    }
}
