/*
 * Response body holding one consultation record under data, without extending BaseResponse.
 */
package com.sydatra.data.remote.reqres

data class CreateConsultationResponse(
    val data: ConsultationData
)
