/*
 * Holds one visit record whose fields all have defaults, so it can be built with no arguments.
 */
package com.sydatra.data.remote.reqmodel

data class FollowUpConsultationVisit(
    val _id: String? = "",
    val communicationMode: Int = 0,
    val createdAt: String? = "",
    val doctor: List<VisitsDoctor>? = null
)
