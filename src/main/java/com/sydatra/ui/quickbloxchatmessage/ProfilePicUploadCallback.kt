/*
 * Receives user-state results from the AWS mobile client, ignoring them on success and only
 * printing errors.
 */
package com.sydatra.ui.quickbloxchatmessage

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails

class ProfilePicUploadCallback : Callback<UserStateDetails> {

    override fun onResult(result: UserStateDetails) {

    }

    override fun onError(e: Exception) {
        e.printStackTrace()
    }

}
