/*
 * Maps the currently-taking medication reply onto the view model's currently-taking field. Success
 * stores the response data, errors store the resource id with a message, and any other Result case
 * stores only unknown_error.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicationResponse

internal fun handleMedicationCurrentlyTakingResult(
    result: Result<MedicationResponse.MedicationResponseData>,
    viewModel: DashBoardViewModel
) {
    when (result) {
        is Result.Success -> {
            viewModel._medicationCurrentlyTakingResult.value =
                DashboardResult(medicationResultData = result.data)
        }
        is Result.Error -> {
            // Unauthorized replies replace the server message with the unauthorized-session
            // resource string and then log the user out; every other status keeps result.msg.
            if (result.statusCode == 401) {
                val message = App.getStringRes(R.string.error_unauthorized_session)
                viewModel._medicationCurrentlyTakingResult.value =
                    DashboardResult(errorCode = result.resId, error = message)
                viewModel.logoutUser()
            } else {
                viewModel._medicationCurrentlyTakingResult.value =
                    DashboardResult(errorCode = result.resId, error = result.msg)
            }
        }
        else -> viewModel._medicationCurrentlyTakingResult.value = DashboardResult(errorCode = R.string.unknown_error)
    }
}
