package com.sydatra.data.remote

import app.ui.UserPrefs
import com.squareup.moshi.Moshi
import com.sydatra.data.remote.reqres.PreferencesRequest
import com.sydatra.data.remote.reqres.PreferencesResponse
import javax.inject.Inject

/**
 * Saves the patient's notification preferences (push and e-mail).
 */
class PreferencesRepository @Inject constructor(
    private val apiInterface: ApiInterface,
    private val prefUtil: UserPrefs,
) {

    @Inject
    lateinit var moshi: Moshi

    fun getPreferencesCall(pushNotification: Boolean, email: Boolean): Result<PreferencesResponse> =
        callResult(moshi) {
            apiInterface.callPreferences(prefUtil.loadUser()?.accessToken.orEmpty(), PreferencesRequest(pushNotification, email))
        }
}
