/*
 * Turns the outcome of a call-review request into a DashboardResult on the view model's
 * call-review field, which observers read. Success carries the response data, an error carries its
 * resource id and a message, and any other Result case sets only the unknown_error resource id.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.CallReviewResponse

internal fun handleCallReviewResult(
    result: Result<CallReviewResponse>,
    viewModel: DashBoardViewModel
) {
    when (result) {
        is Result.Success -> {
            viewModel._callReviewResult.value = DashboardResult(
                callReviewData = result.data
            )
        }
        is Result.Error -> {
            // A 401 swaps the server message for the unauthorized-session string, and logoutUser
            // is called only after that result is set.
            if (result.statusCode == 401) {
                val message = App.getStringRes(R.string.error_unauthorized_session)
                viewModel._callReviewResult.value =
                    DashboardResult(errorCode = result.resId, error = message)
                viewModel.logoutUser()
            } else {
                viewModel._callReviewResult.value =
                    DashboardResult(errorCode = result.resId, error = result.msg)
            }
        }
        else -> viewModel._callReviewResult.value = DashboardResult(errorCode = R.string.unknown_error)
    }
}
