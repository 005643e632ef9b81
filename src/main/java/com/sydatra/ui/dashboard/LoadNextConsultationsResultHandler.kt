/*
 * Routes a next-consultations Result into the view model: a success publishes the nested data
 * list, and an error goes to the shared _dashboard result.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.Consultations

internal class LoadNextConsultationsResultHandler(
    private val result: Result<Consultations>,
    private val viewModel: DashBoardViewModel
) {
    fun handle() {
        when (result) {
            is Result.Success -> viewModel._nextConsultationsListApi.value = result.data.data
            is Result.Error -> {
                // A 401 publishes nothing, and variants other than Success and Error are ignored;
                // other codes pass on both the resource id and the message.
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
