/*
 * Routes a past-consultations Result into the dashboard view model: a success publishes the nested
 * data list, and an error goes to the shared _dashboard result.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.Consultations

internal class LoadHistoryConsultationsResultHandler(
    private val result: Result<Consultations>,
    private val viewModel: DashBoardViewModel
) {
    fun handle() {
        when (result) {
            is Result.Success -> viewModel._historyConsultationsListApi.value = result.data.data
            is Result.Error -> {
                // A 401 error is dropped without publishing anything, and Result variants other
                // than Success and Error change nothing either.
                if (result.statusCode != 401) {
                    viewModel._dashboard.value =
                        DashboardResult(errorCode = result.resId, error = result.msg)
                }
            }
            else -> {
            }
        }
    }
}
