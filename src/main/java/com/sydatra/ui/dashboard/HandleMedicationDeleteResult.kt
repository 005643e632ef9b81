/*
 * Reports the outcome of a medication delete on the view model's delete field. Errors follow the
 * same split between 401 and other statuses as the other dashboard handlers.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result

internal fun handleMedicationDeleteResult(
    result: Result<String>,
    viewModel: DashBoardViewModel
) {
    when (result) {
        is Result.Success -> {
            // The returned String is never read; success always publishes the fixed literal in the
            // deleteDocumentsData slot.
            viewModel._medicationDeletedResult.value =
                DashboardResult(deleteDocumentsData = "Deleted successfully!")
        }
        is Result.Error -> {
            if (result.statusCode == 401) {
                val message = App.getStringRes(R.string.error_unauthorized_session)
                viewModel._medicationDeletedResult.value =
                    DashboardResult(errorCode = result.resId, error = message)
                viewModel.logoutUser()
            } else {
                viewModel._medicationDeletedResult.value =
                    DashboardResult(errorCode = result.resId, error = result.msg)
            }
        }
        else -> viewModel._medicationDeletedResult.value = DashboardResult(errorCode = R.string.unknown_error)
    }
}
