/*
 * Request body carrying only who updated the appointment status, as an Int.
 */
package com.sydatra.data.remote.reqmodel

data class RescheduleConsultationsRequest(
    val appointmentStatusUpdatedBy: Int,
)
