/*
 * Posts the delete-documents Result to _deleteDocumentViewResult. That one field receives the
 * success, error and unknown-error values, so observers tell them apart by which DashboardResult
 * property is set.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result

/**
 * Posts the outcome of the delete-documents call; a 401 also logs the user out.
 */
fun handleDeleteDocumentsResult(
    apiResult: Result<String>,
    viewModel: DashBoardViewModel
) {
    when (apiResult) {
        is Result.Success -> {
            // The String payload of Success is never read; every success posts the fixed text
            // "Deleted".
            viewModel._deleteDocumentViewResult.setValue(
                DashboardResult(deleteDocumentsData = "Deleted")
            )
        }
        is Result.Error -> {
            if (apiResult.statusCode == 401) {
                viewModel._deleteDocumentViewResult.setValue(
                    DashboardResult(
                        errorCode = apiResult.resId,
                        error = App.getStringRes(R.string.error_unauthorized_session)
                    )
                )
                // Logout follows the posted unauthorized-session error, as in the medical-history
                // handler.
                viewModel.logoutUser()
            } else {
                viewModel._deleteDocumentViewResult.setValue(
                    DashboardResult(
                        errorCode = apiResult.resId,
                        error = apiResult.msg
                    )
                )
            }
        }
        else -> {
            viewModel._deleteDocumentViewResult.setValue(
                DashboardResult(errorCode = R.string.unknown_error)
            )
        }
    }
}
