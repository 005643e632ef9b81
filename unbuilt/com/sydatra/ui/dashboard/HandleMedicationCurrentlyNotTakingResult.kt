package com.sydatra.ui.dashboard

import aa.ProxyLinkHelper
import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.MedicationResponse

/**
 * Maps a not-currently-taking medication result onto its dashboard state; every branch sets a
 * value, so observers always get a terminal state.
 */
internal fun handleMedicationCurrentlyNotTakingResult(
    result: Result<MedicationResponse.MedicationResponseData>,
    viewModel: DashBoardViewModel
) {
    when (result) {
        is Result.Success -> {
            // The success data goes in the currently-taking field; DashboardResult has no separate
            // not-taking field here.
            viewModel._medicationCurrentlyNotTakingResult.value =
                DashboardResult(medicationCurrentlyTakingListData = result.data)
        }
        is Result.Error -> {
            if (result.statusCode == 401) {
                val message = ProxyLinkHelper.getString(App.c, R.string.error_unauthorized_session)
                viewModel._medicationCurrentlyNotTakingResult.value =
                    DashboardResult(resId = result.resId, message = message)
                // The error state is posted before logout so the session message is already set
                // when logout runs.
                viewModel.logoutUser()
            } else {
                viewModel._medicationCurrentlyNotTakingResult.value =
                    DashboardResult(resId = result.resId, message = result.msg)
            }
        }
        else -> viewModel._medicationCurrentlyNotTakingResult.value = DashboardResult(resId = R.string.unknown_error)
    }
}
