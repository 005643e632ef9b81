/*
 * Consultation record with patient and parent ids, untyped action and document lists, status and
 * timestamps.
 */
package com.sydatra.data.remote.reqres

data class ConsultationData(
    val _id: String,
    val action: List<Any>,
    val createdAt: String,
    val document: List<Any>,
    val parent: String,
    val patient: String,
    val status: Int,
    val updatedAt: String
)
