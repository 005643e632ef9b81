/*
 * Routes a coupon-redeem reply. Success writes the inner data to the view model's coupon field,
 * non-401 errors go to the general dashboard field, and other cases do nothing.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.CouponRedeem

internal fun handleRedeemCouponResult(
    result: Result<CouponRedeem>,
    viewModel: DashBoardViewModel
) {
    when (result) {
        is Result.Success -> {
            val coupon = result.data.data
            viewModel._couponRedeemedApi.value = coupon
        }
        is Result.Error -> {
            // A 401 is dropped here: nothing is published and logoutUser is not called.
            if (result.statusCode != 401) {
                viewModel._dashboard.value = DashboardResult(
                    errorCode = result.resId,
                    error = result.msg,
                )
            }
        }
        else -> {}
    }
}
