/*
 * Sets the model's coupon-availability flag from a coupons result: an error sets false, and any
 * other non-success result leaves the flag unchanged.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.Coupons

internal fun updateCouponsAvailability(result: Result<Coupons>, model: DashBoardViewModel) {
    when (result) {
        is Result.Success -> {
            // True if any coupon has status 1, e.g. statuses 0 and 1 give true; an empty list
            // gives false.
            val isCouponAvailable = ! result.data.data.none {
                it.status == 1
            }
            model._couponsApi.setValue(
                isCouponAvailable,
            )
        }

        is Result.Error -> model._couponsApi.setValue(false)
        else -> {}
    }
}
