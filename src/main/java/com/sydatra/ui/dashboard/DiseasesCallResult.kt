/*
 * Turns a diseases lookup Result into one DashboardResult on _getDiseasesResult: success carries
 * the data, an error carries only its message, and any other Result case posts the unknown_error
 * string resource.
 */
package com.sydatra.ui.dashboard

import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicalHistoryResponse

internal fun DashBoardViewModel.handleDiseasesResult(result: Result<MedicalHistoryResponse.GetDiseasesResponse>) {
    when (result) {
        is Result.Success -> _getDiseasesResult.value =
            DashboardResult(diseasesData = result.data)
        is Result.Error -> _getDiseasesResult.value =
            DashboardResult(error = result.msg)
        else -> _getDiseasesResult.value =
            DashboardResult(errorCode = R.string.unknown_error)
    }
}
