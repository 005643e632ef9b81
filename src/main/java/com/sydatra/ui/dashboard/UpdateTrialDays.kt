/*
 * Copies the trial-days data from a successful response into the model's trial-period value.
 * Errors other than 401 go to the dashboard result, and other results do nothing.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MembershipTrialDaysResponse

internal fun updateTrialDays(result: Result<MembershipTrialDaysResponse>, model: DashBoardViewModel) {
    when (result) {
        is Result.Success -> {
            model._successTrialPeriodApi.setValue(result.data.data)
        }
        is Result.Error -> {
            // On a 401, nothing is set at all.
            if (result.statusCode != 401) {
                model._dashboard.setValue(
                    DashboardResult(
                        errorCode = result.resId,
                        error = result.msg,
                    ),
                )
            }
        }
        else -> {}
    }
}
