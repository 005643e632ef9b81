/*
 * Holds one consultation record as strings plus an integer status.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Only _id has no default, so every construction must pass it; the other strings default to empty
 * and status defaults to 0.
 */
data class FollowupConsultationData(
    val _id: String,
    val assesment: String? = "",
    val consultation: String? = "",
    val createdAt: String? = "",
    val doctor: String? = "",
    val objective: String? = "",
    val parent: String? = "",
    val patient: String? = "",
    val plan: String? = "",
    val status: Int = 0,
    val subjective: String? = "",
    val updatedAt: String? = ""
)
