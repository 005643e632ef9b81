/*
 * Describes one document record, with an optional Tag.
 */
package com.sydatra.data.remote.reqmodel

/**
 * _id and status have no defaults, so they must always be given.
 */
data class  Document (
        val _id: String,
        val createdAt: String? ="",
        val description: String? ="",
        val id: String = "",
        val parent: String ?="",
        val patient: String?= "",
        val status: Int,
        val tag: Tag? =null,
        val updatedAt: String?="",
        val url: String? ="",
)
