/*
 * Maps a profile picture update result onto the view model's update-profile live data, with a
 * session-specific path for unauthorized responses.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.UpdateProfile
import com.sydatra.ui.updateprofile.UpdateProfileResult

fun DashBoardViewModel.updateProfilePicResult(result: Result<UpdateProfile>) {
    when (result) {
        is Result.Success -> {
            _updateProfileResult.value = UpdateProfileResult(success = result.data)
        }
        is Result.Error -> {
            // For a 401, the server message is replaced with the unauthorized-session string, and
            // the user is logged out after the result is published.
            if (result.statusCode == 401) {
                val msg = App.getStringRes(R.string.error_unauthorized_session)
                _updateProfileResult.value =
                    UpdateProfileResult(errorCode = result.resId, error = msg)
                logoutUser()
            } else {
                _updateProfileResult.value = UpdateProfileResult(errorCode = result.resId, error = result.msg)
            }
        }
        else -> {
            _updateProfileResult.value = UpdateProfileResult(errorCode = R.string.unknown_error)
        }
    }
}
