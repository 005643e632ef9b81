/*
 * Response whose data key maps to a non-null VisitsDetails, extending BaseResponse.
 */
package com.sydatra.data.remote.reqres

import com.sydatra.data.remote.reqmodel.VisitsDetails

import com.squareup.moshi.Json

data class VisitsHistoryPlanResponse(@Json(name = "data") val data: VisitsDetails) : BaseResponse()
