/*
 * Publishes the medication list fetch on the view model's medicines field. On success the list
 * goes in medicationViewData, and errors or other Result cases become error-only DashboardResults.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicationResponse

internal fun handleMedicationListResult(
    result: Result<List<MedicationResponse.MedicationViewData>>,
    viewModel: DashBoardViewModel
) {
    when (result) {
        is Result.Success -> {
            // An empty list still counts as success and is published as it is.
            viewModel._medicinesResult.value =
                DashboardResult(medicationViewData = result.data)
        }
        is Result.Error -> {
            // A 401 publishes the unauthorized-session text with the reply's resource id and then
            // calls logoutUser; other statuses pass result.msg through.
            if (result.statusCode == 401) {
                val message = App.getStringRes(R.string.error_unauthorized_session)
                viewModel._medicinesResult.value =
                    DashboardResult(errorCode = result.resId, error = message)
                viewModel.logoutUser()
            } else {
                viewModel._medicinesResult.value =
                    DashboardResult(errorCode = result.resId, error = result.msg)
            }
        }
        else -> viewModel._medicinesResult.value = DashboardResult(errorCode = R.string.unknown_error)
    }
}
