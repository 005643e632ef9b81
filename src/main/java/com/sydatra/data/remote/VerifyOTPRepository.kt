/*
 * Each call runs synchronously through callResult. verifyOTP and resendOTP send only the user id,
 * without an access token, while the change calls send the saved user's token. On success,
 * verifyOTP rewrites the returned user's token and image url before saving it, so later token
 * reads get the Bearer form.
 */
package com.sydatra.data.remote

import app.ui.UserPrefs
import com.squareup.moshi.Moshi
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqres.ChangeEmailRequest
import com.sydatra.data.remote.reqres.ChangeEmailResponse
import com.sydatra.data.remote.reqres.ChangePhoneNumberRequest
import com.sydatra.data.remote.reqres.LoginResponse
import com.sydatra.data.remote.reqres.VerifyOTPRequest
import javax.inject.Inject

/**
 * Verifies the patient's OTP (saving the activated user with its bearer token), sends a new one,
 * and changes the phone number or e-mail the OTP goes to.
 */
class VerifyOTPRepository @Inject constructor(private val apiInterface: ApiInterface) {

    /**
     * Both moshi and prefUtil are field-injected while the constructor takes only apiInterface, so
     * any call before injection fails on a lateinit.
     */
    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var prefUtil: UserPrefs

    private val token get() = prefUtil.loadUser()?.accessToken.orEmpty()

    fun verifyOTP(userId: String, verificationCode: String, os: String, type: Int, model: String, fcmToken: String): Result<User> {
        val result = callResult(moshi) {
            apiInterface.verifyOTPApi(userId, VerifyOTPRequest(userId, verificationCode, os, type, model, fcmToken))
        }
        if (result !is Result.Success) return result as Result.Error
        val user = result.data.data
        // Example: a token abc is saved as "Bearer abc"; a null or empty token is left unchanged.
        if (!user.accessToken.isNullOrEmpty()) user.accessToken = "Bearer " + user.accessToken
        // Overwritten on every successful verification; a missing meta or fileUrl gives an empty
        // string, not the earlier value.
        user.profileImageUrl = result.data.meta?.fileUrl.orEmpty()
        // Quickblox data is saved only when meta carries it; otherwise nothing is written here.
        result.data.meta?.quickblox?.let { prefUtil.saveQuickblox(it) }
        prefUtil.saveUserDetails(user)
        return Result.Success(user)
    }

    fun resendOTP(userId: String): Result<LoginResponse> =
        callResult(moshi) { apiInterface.resendOTPApi(userId) }

    /** On success the saved user takes the new number, which the OTP screen's message then shows. */
    fun changePhoneNumberApi(userId: String, countryCode: String, phoneNumber: String): Result<ChangeEmailResponse> =
        callResult(moshi) { apiInterface.changePhoneApi(token, userId, ChangePhoneNumberRequest(countryCode, phoneNumber)) }.also {
            // Updates the saved user only after success, and only if a user is saved; the returned
            // Result is unchanged.
            if (it is Result.Success) prefUtil.loadUser()?.let { user ->
                prefUtil.saveUserDetails(user.copy(countryCode = countryCode, phoneNumber = phoneNumber))
            }
        }

    /**
     * Unlike the phone change, nothing is saved locally on success.
     */
    fun changeEmailApi(userId: String, email: String): Result<ChangeEmailResponse> =
        callResult(moshi) { apiInterface.changeEmailApi(token, userId, ChangeEmailRequest(email)) }
}
