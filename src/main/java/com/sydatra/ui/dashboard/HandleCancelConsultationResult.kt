/*
 * Routes the cancel-consultation Result to two fields: the raw response goes to
 * _cancelConsultationsApi, while errors go to the shared _dashboard result.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.CancelConsultationsResponse

/***
 * Posts the outcome of the cancel-consultation call; a 401 is ignored.
 */

fun handleCancelConsultationResult(
    apiResult: Result<CancelConsultationsResponse>,
    viewModel: DashBoardViewModel
) {
    when (apiResult) {
        is Result.Success -> {
            val iDetail = apiResult.data
            viewModel._cancelConsultationsApi.setValue(iDetail)
        }
        is Result.Error -> {
            // Errors reuse _dashboard instead of a field of their own. A 401, or a Result that is
            // neither Success nor Error, posts nothing.
            if (apiResult.statusCode != 401) {
                viewModel._dashboard.setValue(
                    DashboardResult(errorCode = apiResult.resId, error = apiResult.msg)
                )
            }
        }
        else -> {
            /*nothing to do*/
        }
    }
}
