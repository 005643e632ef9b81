/*
 * Handles the logout request's Result: a success publishes the logout data on
 * _dashboardUserLogoutApi, while a 401 skips that observer and calls the view model's logoutUser
 * instead.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.DataLogout
import com.sydatra.R

internal class LogoutCallResultHandler(
    private val result: Result<DataLogout>,
    private val viewModel: DashBoardViewModel
) {
    fun handle() {
        when (result) {
            is Result.Success -> viewModel._dashboardUserLogoutApi.value =
                DashboardResult(userLogout = result.data)
            is Result.Error -> {
                // A 401 hands off to logoutUser rather than reporting an error, and other codes
                // publish the server message.
                if (result.statusCode == 401) {
                    viewModel.logoutUser()
                } else {
                    viewModel._dashboardUserLogoutApi.value = DashboardResult(error = result.msg)
                }
            }
            else -> {
                viewModel._dashboardUserLogoutApi.value =
                    DashboardResult(errorCode = R.string.unknown_error)
            }
        }
    }
}
