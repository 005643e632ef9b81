/*
 * Maps the add-medical-history Result onto one DashboardResult posted to the view model's
 * _addMedicalHistoryViewResult, so each call sets exactly one value there. Success carries the
 * returned view data. An error carries the resource id plus a message. Any Result that is neither
 * Success nor Error posts only the generic unknown-error id.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicalHistoryResponse

/**
 * Posts the outcome of the add-medical-history call; a 401 also logs the user out.
 */
fun handleAddMedicalHistoryResult(
    apiResult: Result<MedicalHistoryResponse.MedicalHistoryView>,
    viewModel: DashBoardViewModel
) {
    when (apiResult) {
        is Result.Success -> {
            val it = apiResult.data
            viewModel._addMedicalHistoryViewResult.setValue(
                DashboardResult(
                    medicalHistoryAddView = it
                )
            )
        }
        is Result.Error -> {
            // A 401 replaces the server message with the localized unauthorized-session text.
            if (apiResult.statusCode == 401) {
                viewModel._addMedicalHistoryViewResult.setValue(
                    DashboardResult(
                        errorCode = apiResult.resId,
                        error = App.getStringRes(R.string.error_unauthorized_session)
                    )
                )
                // Logout runs only after the session error is posted, so that value is already set
                // when logout starts.
                viewModel.logoutUser()
            } else {
                viewModel._addMedicalHistoryViewResult.setValue(
                    DashboardResult(
                        errorCode = apiResult.resId,
                        error = apiResult.msg
                    )
                )
            }
        }
        else -> {
            viewModel._addMedicalHistoryViewResult.setValue(
                DashboardResult(errorCode = R.string.unknown_error)
            )
        }
    }
}
