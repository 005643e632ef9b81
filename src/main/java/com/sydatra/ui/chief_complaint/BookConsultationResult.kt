package com.sydatra.ui.chief_complaint

import com.sydatra.data.remote.reqmodel.BookConsultation
import com.sydatra.data.remote.reqres.BookConsultationResponse
import com.sydatra.data.remote.reqres.ConsultationData

/**
 * Consultation booking result : booking data or error message.
 */
data class BookConsultationResult(
    val bookConsultation: BookConsultationResponse? = null,
    val bookConsultList: List<BookConsultation>? = null,
    val newConsultation: ConsultationData? = null,
    val errorCode: Int? = null,
    val error: String? = null,
    val logout: Boolean = false
)
