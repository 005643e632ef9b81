/*
 * Holds one notification record; _id is required, while every other property is nullable and has a
 * default.
 */
package com.sydatra.data.remote.reqres

data class NotificationResponseData(
    val _id: String,
    val communicationMode: Int? =0,
    val consultation: String? ="",
    val createdAt: String? ="",
    val doctor: Doctor? =null,
    val parent: String? ="",
    val patient: Patient? =null,
    val status: Int? =0,
    val type: Int? =0,
    val updatedAt: String? ="",
)
