/*
 * Publishes a visit-history-status Result to _visitHistoryStatusApi, with the same branches as the
 * plain visit-history handler but feeding a separate observer, so every outcome becomes a
 * DashboardResult there.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.Visits

internal class LoadVisitHistoryStatusResultHandler(
    private val result: Result<Visits>,
    private val viewModel: DashBoardViewModel
) {
    fun handle() {
        when (result) {
            is Result.Success -> viewModel._visitHistoryStatusApi.value =
                DashboardResult(visitHistoryList = result.data)
            is Result.Error -> {
                // On a 401 the message is swapped for the localized unauthorized-session text, and
                // no logout is triggered.
                if (result.statusCode == 401) {
                    viewModel._visitHistoryStatusApi.value =
                        DashboardResult(error = App.getStringRes(R.string.error_unauthorized_session))
                } else {
                    viewModel._visitHistoryStatusApi.value = DashboardResult(error = result.msg)
                }
            }
            else -> {
                // Variants other than Success and Error carry only the unknown_error resource id.
                viewModel._visitHistoryStatusApi.value =
                    DashboardResult(errorCode = R.string.unknown_error)
            }
        }
    }
}
