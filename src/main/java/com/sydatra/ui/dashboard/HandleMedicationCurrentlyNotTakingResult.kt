/*
 * Publishes the outcome of the not-taking medication request on the view model's not-taking field
 * as a DashboardResult. It uses the same three-way split as the other dashboard handlers: data on
 * success, a resource id plus a message on error, and unknown_error for any other case.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicationResponse

internal fun handleMedicationCurrentlyNotTakingResult(
    result: Result<MedicationResponse.MedicationResponseData>,
    viewModel: DashBoardViewModel
) {
    when (result) {
        is Result.Success -> {
            // The success data goes in the same field as the currently-taking reply; DashboardResult
            // has no separate not-taking field.
            viewModel._medicationCurrentlyNotTakingResult.value =
                DashboardResult(medicationResultData = result.data)
        }
        is Result.Error -> {
            // On 401 the published error carries the unauthorized-session string instead of
            // result.msg, and logoutUser runs only after that value is set.
            if (result.statusCode == 401) {
                val message = App.getStringRes(R.string.error_unauthorized_session)
                viewModel._medicationCurrentlyNotTakingResult.value =
                    DashboardResult(errorCode = result.resId, error = message)
                viewModel.logoutUser()
            } else {
                viewModel._medicationCurrentlyNotTakingResult.value =
                    DashboardResult(errorCode = result.resId, error = result.msg)
            }
        }
        else -> viewModel._medicationCurrentlyNotTakingResult.value = DashboardResult(errorCode = R.string.unknown_error)
    }
}
