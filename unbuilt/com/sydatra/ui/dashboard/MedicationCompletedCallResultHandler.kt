package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicationResponse
import extensions.getStringResource

internal class MedicationCompletedCallResultHandler(
    private val result: Result<MedicationResponse.MedicationResponseData>,
    private val viewModel: DashBoardViewModel
) {
    fun handle() {
        when (result) {
            is Result.Success -> viewModel.get_medicationCompletedResult().value =
                DashboardResult(getMedicationResult = result.data)
            is Result.Error -> {
                // A 401 error overrides msg with the unauthorized-session text but keeps resId,
                // then forces a local logout.
                when (result.statusCode) {
                    401 -> {
                        viewModel.get_medicationCompletedResult().value = DashboardResult(
                            resId = result.resId,
                            msg = App.context.getStringResource(R.string.error_unauthorized_session)
                        )
                        // The message is posted before logoutUser runs, so observers see it ahead
                        // of the logout signal on _dashboard.
                        viewModel.logoutUser()
                    }
                    else -> viewModel.get_medicationCompletedResult().value =
                        DashboardResult(resId = result.resId, msg = result.msg)
                }
            }
            else -> {
                // Any result kind other than Success or Error posts the generic unknown_error
                // resource instead of leaving the value unset.
                viewModel.get_medicationCompletedResult().value =
                    DashboardResult(resId = R.string.unknown_error)
            }
        }
    }
}
