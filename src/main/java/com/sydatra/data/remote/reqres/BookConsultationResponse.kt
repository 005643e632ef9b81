/*
 * Booking response with Gson key names matching its properties, extending BaseResponse; data is
 * required, while meta is optional and null by default.
 */
package com.sydatra.data.remote.reqres

import com.google.gson.annotations.SerializedName
import com.sydatra.data.remote.reqmodel.BookConsultation
import com.sydatra.data.remote.reqmodel.BookingMetaData

data class BookConsultationResponse(
    @SerializedName("data")
    val data: BookConsultation,
    @SerializedName("meta")
    val meta: BookingMetaData? = null
) : BaseResponse()
