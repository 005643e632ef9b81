/*
 * Reduces the free-trial Result to a flag: success sets _successFreeTrialApi to true and discards
 * the MembershipTrialResponse.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MembershipTrialResponse

/***
 * Posts the outcome of the free-trial call; a 401 is ignored.
 */

fun handleFreeTrialResult(
    apiResult: Result<MembershipTrialResponse>,
    viewModel: DashBoardViewModel
) {
    when (apiResult) {
        is Result.Success -> {
            viewModel._successFreeTrialApi.setValue(true)
        }
        is Result.Error -> {
            // Non-401 errors go to the shared _dashboard field. A 401, or any other Result, posts
            // nothing.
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
