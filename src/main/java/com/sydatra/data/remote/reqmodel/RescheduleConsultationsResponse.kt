/*
 * Wraps the reschedule result inside a single data field.
 */
package com.sydatra.data.remote.reqmodel

data class RescheduleConsultationsResponse(
    val data: RescheduleConsultationsResponseData
)
