/*
 * Maps a prescription download Result onto _downloadPrescResult. A 401 status posts a fixed
 * localized message and then calls logoutUser, while other errors pass the server message on
 * unchanged.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicalHistoryResponse

internal fun DashBoardViewModel.handleDownloadPrescriptionResult(result: Result<MedicalHistoryResponse.GetFileDataResponse>) {
    when (result) {
        is Result.Success -> _downloadPrescResult.value = DashboardResult(downloadPrescription = result.data)
        is Result.Error -> {
            when {
                // For status 401 the server message is dropped and replaced by the
                // error_unauthorized_session text.
                result.statusCode == 401 -> {
                    _downloadPrescResult.value =
                        DashboardResult(error = App.getStringRes(R.string.error_unauthorized_session))
                    // This runs after the value is set, so the error result is posted before
                    // logoutUser is called.
                    logoutUser()
                }
                else -> {
                    _downloadPrescResult.value = DashboardResult(error = result.msg)
                }
            }
        }
        else -> _downloadPrescResult.value =
            DashboardResult(errorCode = R.string.unknown_error)
    }
}
