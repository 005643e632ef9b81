/*
 * Drives a change-password screen. changePasswordnDataChanged validates the two fields and
 * publishes a ChangePasswordFormState. changePass sends the password through the repository in a
 * coroutine and publishes a ChangePasswordResult. The two flows share no state, and callers
 * observe changePassFormState and changePassResult separately.
 */
package com.sydatra.ui.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydatra.R
import com.sydatra.data.remote.ChangePasswordRepository
import com.sydatra.data.remote.Result
import com.sydatra.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.AppUtils

class ChangePasswordViewModel @Inject constructor(
    private val changePasswordRepository: ChangePasswordRepository
) : BaseViewModel() {

    private val _changePassForm = MutableLiveData<ChangePasswordFormState>()
    val changePassFormState: LiveData<ChangePasswordFormState> = _changePassForm

    val _changePassResult = MutableLiveData<ChangePasswordResult>()
    val changePassResult: LiveData<ChangePasswordResult> = _changePassResult

    fun changePass(password: String) {

        launch {
            // The repository receives the output of AppUtils.Helper.sha512Hex(password), never the
            // raw text, and this call runs inside launch before the switch to Main.
            val result = changePasswordRepository.changePassword(AppUtils.Helper.sha512Hex(password))
            // LiveData values are set on the main thread
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> {
                        _changePassResult.value =
                            ChangePasswordResult(success = result.data)
                    }
                    is Result.Error -> {
                        // Both the resource id and the message from Error are copied, so an
                        // observer may get either one or both.
                        _changePassResult.value =
                            ChangePasswordResult(errorCode = result.resId, error = result.msg)
                    }
                    else -> {
                        // Any Result case other than Success or Error gives only
                        // R.string.unknown_error, with no message.
                        _changePassResult.value =
                            ChangePasswordResult(errorCode = R.string.unknown_error)
                    }
                }
            }
        }


    }

    /**
     * Checks run in order and stop at the first failure, so each failing state holds exactly one
     * error. For example, password "" with confirm "abc" reports only error_no_password, and
     * confirmPassword is never looked at. The method returns the same validity it publishes.
     */
    fun changePasswordnDataChanged(password: String, confirmPassword: String): Boolean {
        return when {
            password.isEmpty() -> {
                _changePassForm.value =
                    ChangePasswordFormState(passwordError = R.string.error_no_password)
                false
            }
            !AppUtils.Helper.isValidPassword(password) -> {
                _changePassForm.value =
                    ChangePasswordFormState(passwordError = R.string.invalid_password)
                false
            }
            confirmPassword.isEmpty() -> {
                _changePassForm.value =
                    ChangePasswordFormState(confirmPasswordError = R.string.error_conf_password)
                false
            }
            // Reached only once the password is non-empty and passes isValidPassword. The
            // comparison is exact string equality.
            password != confirmPassword -> {
                _changePassForm.value =
                    ChangePasswordFormState(confirmPasswordError = R.string.invalid_conf_password)
                false
            }
            else -> {
                _changePassForm.value = ChangePasswordFormState(isDataValid = true)
                true
            }
        }
    }
}
