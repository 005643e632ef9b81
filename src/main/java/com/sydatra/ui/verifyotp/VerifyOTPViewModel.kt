/*
 * Drives the one-time-code screen: each public call reads the stored user's id from UserPrefs,
 * asks VerifyOTPRepository to verify, resend, or change the email or phone number, and turns the
 * returned Result into a success or error object on a LiveData stream. Private mutable holders
 * back read-only LiveData properties, so only this class can publish. Repository work runs inside
 * launch, and results are assigned back on the main thread, where LiveData.value must be set.
 * verifyOTPDataChanged only validates input locally and can be used to decide whether to call
 * verifyOTP.
 */
package com.sydatra.ui.verifyotp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.VerifyOTPRepository
import com.sydatra.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.AppUtils
import app.ui.UserPrefs

class VerifyOTPViewModel @Inject constructor(
    private val verifyOTPRepository: VerifyOTPRepository,
    private val prefUtil: UserPrefs
) : BaseViewModel() {

    /**
     * Holds local validation state for the code field and is written only by verifyOTPDataChanged.
     */
    private val _verifyOTPForm = MutableLiveData<VerifyOTPFormState>()
    val verifyOTPFormState: LiveData<VerifyOTPFormState> = _verifyOTPForm

    private val _verifyOTPResult = MutableLiveData<VerifyOTPResult>()
    val verifyOTPResult: LiveData<VerifyOTPResult> = _verifyOTPResult

    private val _resendOTPResult = MutableLiveData<ResendOTPResult>()
    val resendOTPResult: LiveData<ResendOTPResult> = _resendOTPResult

    /**
     * Both changeEmailCall and changePhoneNumberCall publish here, so observers can tell the two
     * outcomes apart only by the success text.
     */
    private val _changeEmailResult = MutableLiveData<ChangeEmailResult>()
    val changeEmailResult: LiveData<ChangeEmailResult> = _changeEmailResult


    fun changeEmailCall(email: String) {
        launch {
            // The !! throws NullPointerException when loadUser returns null or the user has no
            // _id, before any request is made; the same holds in every call below.
            val result = verifyOTPRepository.changeEmailApi(
                prefUtil.loadUser()?._id!!, email
            )
            // publish the outcome on the main thread
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> {
                        _changeEmailResult.value = ChangeEmailResult(
                            success = "¡Correo electrónico cambiado correctamente!"
                        )
                    }
                    is Result.Error -> {
                        // The error carries both a message and a resource id so the view can show
                        // either; each error branch below copies the same pair.
                        _changeEmailResult.value =
                            ChangeEmailResult(
                                error = result.msg, errorCode = result.resId
                            )
                    }
                }
            }
        }
    }

    fun changePhoneNumberCall(countryCode: String, phoneNumber: String) {
        launch {
            val result = verifyOTPRepository.changePhoneNumberApi(
                prefUtil.loadUser()?._id!!, countryCode, phoneNumber
            )
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> {
                        _changeEmailResult.value = ChangeEmailResult(
                            success = "¡Número de teléfono cambiado correctamente!"
                        )
                    }
                    is Result.Error -> {
                        _changeEmailResult.value =
                            ChangeEmailResult(
                                error = result.msg, errorCode = result.resId
                            )
                    }
                }
            }
        }
    }

    fun resendOTP() {
        launch {
            val result = verifyOTPRepository.resendOTP(
                prefUtil.loadUser()?._id!!
            )
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> {
                        _resendOTPResult.value = ResendOTPResult(
                            success = "OTP"
                        )
                    }
                    is Result.Error -> {
                        _resendOTPResult.value =
                            ResendOTPResult(
                                error = result.msg, errorCode = result.resId
                            )
                    }
                }
            }
        }
    }

    /**
     * The code is hashed with SHA-512 to hex before it is sent, so the plain code never reaches
     * the repository, and the FCM registration id is read from prefs at call time.
     */
    fun verifyOTP(password: String, os: String, type: Int, model: String) {
        launch {
            val result = verifyOTPRepository.verifyOTP(
                prefUtil.loadUser()?._id!!,
                AppUtils.Helper.sha512Hex(password),
                os, type, model, prefUtil.getFcmRegId()
            )
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> {
                        // Unlike the other calls, success here forwards the repository's payload
                        // rather than a fixed message.
                        _verifyOTPResult.value = VerifyOTPResult(
                            success = result.data
                        )
                    }
                    is Result.Error -> {
                        _verifyOTPResult.value =
                            VerifyOTPResult(
                                error = result.msg, errorCode = result.resId
                            )
                    }
                }
            }
        }
    }

    /**
     * Empty input such as "" sets passwordError to R.string.no_code and returns false; any other
     * input, even " ", marks the form valid and returns true. Each call replaces the whole state,
     * so an earlier error is cleared.
     */
    fun verifyOTPDataChanged(password: String) : Boolean {
        return if (password.isEmpty()) {
            _verifyOTPForm.value = VerifyOTPFormState(passwordError = R.string.no_code)
            false
        } else {
            _verifyOTPForm.value = VerifyOTPFormState(isDataValid = true)
            true
        }
    }
}
