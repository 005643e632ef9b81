/*
 * Metadata that goes with the specialist list: a file URL and a total count, both required.
 */
package com.sydatra.data.remote.reqmodel

data class SpecialistsMeta(
    val fileUrl: String,
    val total: Int
)
