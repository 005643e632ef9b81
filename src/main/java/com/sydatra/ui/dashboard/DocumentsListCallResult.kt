/*
 * Publishes the outcome of a document-list call on _getDocumentViewResult as one DashboardResult
 * per call: the data on success, and R.string.unknown_error for any case that is neither success
 * nor error.
 */
package com.sydatra.ui.dashboard

import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.DocumentsResponse

internal fun DashBoardViewModel.handleDocumentsListResult(result: Result<DocumentsResponse.GetDocumentListResponse>) {
    when (result) {
        is Result.Success -> {
            _getDocumentViewResult.value =
                DashboardResult(getDocumentsData = result.data)
        }
        is Result.Error -> {
            // Both the message and the error's string resource id are passed, so the observer can
            // show either one.
            _getDocumentViewResult.value =
                DashboardResult(error = result.msg, errorCode = result.resId)
        }
        else -> _getDocumentViewResult.value =
            DashboardResult(errorCode = R.string.unknown_error)
    }
}
