/*
 * Routes the generated-coupons Result to two outputs: the coupon list goes straight to
 * _generatedCouponsListApi, while non-401 errors are published as a DashboardResult on _dashboard.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.MyCoupons

internal fun DashBoardViewModel.handleGeneratedCouponsResult(result: Result<MyCoupons>) {
    // This when is a statement that handles only Success and Error, so any other Result case
    // changes nothing.
    when (result) {
        is Result.Success -> {
            // Only the inner data of MyCoupons is kept, and the wrapper object is not published.
            val couponsList = result.data.data
            _generatedCouponsListApi.value = couponsList
        }
        is Result.Error -> {
            when {
                result.statusCode == 401 -> {
                    // Unauthorized responses are not reported here
                }
                else -> {
                    _dashboard.value = DashboardResult(
                        error = result.msg,
                        errorCode = result.resId
                    )
                }
            }
        }
    }

}
