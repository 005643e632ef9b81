/*
 * Request body carrying one required integer, appointmentStatusUpdatedBy, for cancelling
 * consultations.
 */
package com.sydatra.data.remote.reqmodel

data class CancelConsultationsRequest(
    val appointmentStatusUpdatedBy: Int
)
