package com.sydatra.ui.dashboard

import aa.b_2
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicalHistoryResponse

/**
 * Publishes medical history progress; a 401 also logs the user out.
 */
internal fun DashBoardViewModel.handleMedicalHistoryProgressResult(result: Result<MedicalHistoryResponse.MedicalHistoryProgress>) {
    when (result) {
        is Result.Success -> _medicalHistoryProgressResult.value =
            DashboardResult(medicalHistoryProgress = result.data)
        is Result.Error -> {
            when {
                result.statusCode == 401 -> {
                    // The session message replaces the server text, but the server resource id is
                    // still passed along.
                    _medicalHistoryProgressResult.value =
                        DashboardResult(
                            error = b_2.f(App.c, R.string.error_unauthorized_session),
                            errorResId = result.resId
                        )
                    // Logout runs after the value is posted, so the message is set first.
                    logoutUser()
                }
                else -> {
                    _medicalHistoryProgressResult.value =
                        DashboardResult(error = result.msg, errorResId = result.resId)
                }
            }
        }
        else -> _medicalHistoryProgressResult.value =
            DashboardResult(errorResId = R.string.unknown_error)
    }
}
