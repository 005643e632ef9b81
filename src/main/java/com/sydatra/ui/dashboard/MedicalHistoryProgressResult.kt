/*
 * Publishes medical history progress on _medicalHistoryProgressResult as one DashboardResult per
 * Result. Every error result carries the error's resource id. A 401 swaps the message for the
 * unauthorized-session text and then calls logoutUser. Any case that is neither success nor error
 * reports unknown_error.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicalHistoryResponse

internal fun DashBoardViewModel.handleMedicalHistoryProgressResult(result: Result<MedicalHistoryResponse.MedicalHistoryProgress>) {
    when (result) {
        is Result.Success -> _medicalHistoryProgressResult.value =
            DashboardResult(medicalHistoryProgress = result.data)
        is Result.Error -> {
            when {
                result.statusCode == 401 -> {
                    // On 401 the resId is kept alongside the fixed session text, unlike the
                    // prescription download handler, which posts the text alone.
                    _medicalHistoryProgressResult.value =
                        DashboardResult(
                            error = App.getStringRes(R.string.error_unauthorized_session),
                            errorCode = result.resId
                        )
                    // This is called after the value is set, so observers receive the session
                    // error before logout runs.
                    logoutUser()
                }
                else -> {
                    // For every status other than 401, the server message is passed through as is,
                    // with its resource id.
                    _medicalHistoryProgressResult.value =
                        DashboardResult(error = result.msg, errorCode = result.resId)
                }
            }
        }
        else -> _medicalHistoryProgressResult.value =
            DashboardResult(errorCode = R.string.unknown_error)
    }
}
