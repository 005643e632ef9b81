/*
 * Publishes the outcome of marking medication completed on _medicationCompletedResult, and on a
 * 401 it also ends the user's session.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicationResponse

internal class MedicationCompletedCallResultHandler(
    private val result: Result<MedicationResponse.MedicationResponseData>,
    private val viewModel: DashBoardViewModel
) {
    fun handle() {
        when (result) {
            is Result.Success -> viewModel._medicationCompletedResult.value =
                DashboardResult(medicationResultData = result.data)
            is Result.Error -> {
                when (result.statusCode) {
                    // The error is published first, with the localized unauthorized text and the
                    // result's resource id, and only then is logoutUser called.
                    401 -> {
                        viewModel._medicationCompletedResult.value = DashboardResult(
                            errorCode = result.resId,
                            error = App.getStringRes(R.string.error_unauthorized_session)
                        )
                        viewModel.logoutUser()
                    }
                    else -> viewModel._medicationCompletedResult.value =
                        DashboardResult(errorCode = result.resId, error = result.msg)
                }
            }
            else -> {
                // Other Result variants report only the unknown_error resource id.
                viewModel._medicationCompletedResult.value =
                    DashboardResult(errorCode = R.string.unknown_error)
            }
        }
    }
}
