/*
 * Publishes the redeemed coupons unchanged on success. Errors other than 401 are reported through
 * the dashboard result, and other results change nothing.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.MyCoupons

internal fun updateRedeemedCoupons(result: Result<MyCoupons>, model: DashBoardViewModel) {
    when (result) {
        is Result.Success -> {
            model._redeemedCouponsListApi.setValue(result.data.data)
        }
        is Result.Error -> {
            // A 401 sets nothing here.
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
