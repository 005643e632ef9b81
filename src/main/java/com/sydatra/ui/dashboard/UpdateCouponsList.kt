/*
 * Prefixes each coupon's partner logo with the response's file URL and then publishes the list,
 * while errors other than 401 go to the dashboard result instead.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.Coupons

internal fun updateCouponsList(result: Result<Coupons>, model: DashBoardViewModel) {
    when (result) {
        is Result.Success -> {
            val baseurl = result.data.meta.fileUrl
            val couponsList = result.data.data

            // Logos are rewritten in place on the response's own objects, e.g. base "u" and logo
            // "a.png" become "u/a.png".
            couponsList.forEach {
                it.partner.logo =
                    "$baseurl${'/'}${it.partner.logo}"
            }
            model._couponsListApi.setValue(
                couponsList,
            )
        }

        is Result.Error -> {
            if (result.statusCode != 401) {
                model._dashboard.setValue(
                    DashboardResult(errorCode = result.resId, error = result.msg),
                )
            }
        }
        else -> {}
    }
}
