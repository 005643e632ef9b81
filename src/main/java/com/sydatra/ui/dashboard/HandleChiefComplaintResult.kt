/*
 * Turns the chief-complaints Result into a DashboardResult on _chiefComplaintApiData. Success
 * posts the complaint list, a failure posts an error code with a message, and any other Result
 * posts the unknown-error id. It follows the add-medical-history handler, including the logout on
 * 401.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.ChiefComplaintsData

/**
 * Posts the outcome of the chief-complaint call; a 401 also logs the user out.
 */
fun handleChiefComplaintResult(
    apiResult: Result<List<ChiefComplaintsData>>,
    viewModel: DashBoardViewModel
) {
    when (apiResult) {
        is Result.Success -> {
            val it = apiResult.data
            viewModel._chiefComplaintApiData.setValue(
                DashboardResult(chiefComplaints = it)
            )
        }
        is Result.Error -> {
            // The status code alone detects a 401, and the message shown then comes from a string
            // resource, not from the server.
            if (apiResult.statusCode == 401) {
                viewModel._chiefComplaintApiData.setValue(
                    DashboardResult(
                        errorCode = apiResult.resId,
                        error = App.getStringRes(R.string.error_unauthorized_session)
                    )
                )
                // Called only after the session-error value has been posted.
                viewModel.logoutUser()
            } else {
                viewModel._chiefComplaintApiData.setValue(
                    DashboardResult(
                        errorCode = apiResult.resId,
                        error = apiResult.msg
                    )
                )
            }
        }
        else -> {
            viewModel._chiefComplaintApiData.setValue(
                DashboardResult(errorCode = R.string.unknown_error)
            )
        }
    }
}
