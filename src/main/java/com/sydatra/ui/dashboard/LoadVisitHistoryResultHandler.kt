/*
 * Turns a visit-history Result into a DashboardResult on _visitHistoryApi, so each outcome
 * (success, error or any other variant) reaches that one observer.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.Visits

internal class LoadVisitHistoryResultHandler(
    private val result: Result<Visits>,
    private val viewModel: DashBoardViewModel
) {
    fun handle() {
        when (result) {
            is Result.Success -> viewModel._visitHistoryApi.value =
                DashboardResult(visitHistoryList = result.data)
            is Result.Error -> {
                // A 401 replaces the server message with the localized unauthorized-session
                // string, and no logout is started here.
                if (result.statusCode == 401) {
                    viewModel._visitHistoryApi.value =
                        DashboardResult(error = App.getStringRes(R.string.error_unauthorized_session))
                } else {
                    viewModel._visitHistoryApi.value = DashboardResult(error = result.msg)
                }
            }
            else -> {
                // Any other Result variant reports only a string resource id and leaves the error
                // text unset.
                viewModel._visitHistoryApi.value =
                    DashboardResult(errorCode = R.string.unknown_error)
            }
        }
    }
}
