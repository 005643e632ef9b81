/*
 * Maps a medical-history result onto the model's medical-history result only, unlike the other
 * dashboard handlers, which report errors on the dashboard result. A 401 replaces the message with
 * the unauthorized-session text and then logs the user out. Other errors keep their own message,
 * and any other non-success result reports the unknown-error resource with no message.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicalHistoryResponse

internal fun updateMedicalHistoryView(result: Result<MedicalHistoryResponse.MedicalHistoryView>, model: DashBoardViewModel) {
    when (result) {
        is Result.Success -> {
            model._medicalHistoryViewResult.setValue(
                DashboardResult(
                    medicalHistoryView = result.data,
                ),
            )
        }
        is Result.Error -> {
            if (result.statusCode == 401) {
                model._medicalHistoryViewResult.setValue(
                    DashboardResult(
                        errorCode = result.resId,
                        error = App.getStringRes(R.string.error_unauthorized_session),

                        ),
                )
                // The session error is set before logout is called, so it is in place by the time
                // logout runs.
                model.logoutUser()
            } else {
                model._medicalHistoryViewResult.setValue(
                    DashboardResult(
                        errorCode = result.resId,
                        error = result.msg,
                    ),
                )
            }
        }
        else -> {
            model._medicalHistoryViewResult.setValue(
                DashboardResult(
                    errorCode = R.string.unknown_error,
                ),
            )
        }
    }
}
