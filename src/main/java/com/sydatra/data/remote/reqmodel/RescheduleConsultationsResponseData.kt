/*
 * Holds the count of rescheduled appointments, nested as the data of
 * RescheduleConsultationsResponse.
 */
package com.sydatra.data.remote.reqmodel

data class RescheduleConsultationsResponseData(
    val appointmentRescheduledCount: Int
)
