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

    /** The saved user keeps what the server answers, which the screen opens with. */
    fun getPreferencesCall(pushNotification: Boolean, email: Boolean): Result<PreferencesResponse> =
        callResult(moshi) {
            // The token is empty when no user is saved.
            apiInterface.callPreferences(prefUtil.loadUser()?.accessToken.orEmpty(), PreferencesRequest(pushNotification, email))
        }.also {
            // Saved only on success, and only while a user is still saved. The copy replaces just
            // the preference and keeps every other field.
            if (it is Result.Success) prefUtil.loadUser()?.let { user -> prefUtil.saveUserDetails(user.copy(preference = it.data.data.preference)) }
        }
}
