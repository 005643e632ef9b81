/*
 * Response body that extends BaseResponse with a list of chief complaint records.
 */
package com.sydatra.data.remote.reqres

data class ChiefComplaintResponse(
    val data:List<ChiefComplaintsData>
): BaseResponse()
