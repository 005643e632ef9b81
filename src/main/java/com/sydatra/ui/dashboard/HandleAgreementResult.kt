/*
 * Converts the agreement Result into a DashboardResult on _agreementResult. Success posts the
 * list, an error posts the resource id and message, and any other Result posts only the
 * unknown-error id.
 */
package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqres.AgreementData

/**
 * Posts the outcome of the agreement call.
 */
fun handleAgreementResult(
    apiResult: Result<List<AgreementData>>,
    viewModel: DashBoardViewModel
) {
    when (apiResult) {
        is Result.Success -> {
            val it = apiResult.data
            viewModel._agreementResult.setValue(
                DashboardResult(agreementData = it)
            )
        }
        is Result.Error -> {
            // A 401 posts the localized unauthorized-session text instead of the server message.
            // Unlike the medical-history and chief-complaint handlers, no logoutUser call follows
            // it.
            if (apiResult.statusCode == 401) {
                viewModel._agreementResult.setValue(
                    DashboardResult(
                        errorCode = apiResult.resId,
                        error = App.getStringRes(R.string.error_unauthorized_session)
                    )
                )
            } else {
                viewModel._agreementResult.setValue(
                    DashboardResult(
                        errorCode = apiResult.resId,
                        error = apiResult.msg
                    )
                )
            }
        }
        else -> {
            // Only errorCode is passed here, so error keeps DashboardResult's default value.
            viewModel._agreementResult.setValue(
                DashboardResult(errorCode= R.string.unknown_error)
            )
        }
    }
}
