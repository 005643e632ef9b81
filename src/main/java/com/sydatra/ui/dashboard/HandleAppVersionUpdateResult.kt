/*
 * Posts the app-version-update Result to _appVersionUpdateResult as a DashboardResult that holds
 * either the version data or an error code with its message.
 */
package com.sydatra.ui.dashboard

import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.AppVersionUpdateResponse

/**
 * Posts the outcome of the app-version-update call; a 401 is ignored.
 */
fun handleAppVersionUpdateResult(
    apiResult: Result<AppVersionUpdateResponse>,
    viewModel: DashBoardViewModel
) {
    when (apiResult) {
        is Result.Success -> {
            val it = apiResult.data
            viewModel._appVersionUpdateResult.setValue(
                DashboardResult(appVersionData = it)
            )
        }
        is Result.Error -> {
            // On a 401 nothing is posted and no logout is triggered, so the field is left
            // unchanged.
            if (apiResult.statusCode != 401) {
                viewModel._appVersionUpdateResult.setValue(
                    DashboardResult(
                        errorCode = apiResult.resId,
                        error = apiResult.msg
                    )
                )
            }
        }
        else -> {
            // Any Result that is neither Success nor Error gets only the unknown-error resource
            // id.
            viewModel._appVersionUpdateResult.setValue(
                DashboardResult(errorCode = R.string.unknown_error)
            )
        }
    }
}
