/*
 * Publishes an illnesses lookup Result on _getIllnessesResult as a DashboardResult: the data on
 * success, the server message alone on error with no resource id, and unknown_error for any other
 * Result case.
 */
package com.sydatra.ui.dashboard

import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicalHistoryResponse

internal fun DashBoardViewModel.handleIllnessesResult(result: Result<MedicalHistoryResponse.GetIllnessesResponse>) {
    when (result) {
        is Result.Success -> _getIllnessesResult.value =
            DashboardResult(illnessesData = result.data)
        is Result.Error -> _getIllnessesResult.value = DashboardResult(error = result.msg)
        else -> _getIllnessesResult.value =
            DashboardResult(errorCode = R.string.unknown_error)
    }
}
