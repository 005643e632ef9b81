/*
 * Holds a complaint id, its nested two-language text and a separate free-text other value.
 */
package com.sydatra.data.remote.reqmodel

data class VisitsChiefComplaint(
    val chiefComplaint: VisitsChiefComplaintX? = null,
    val id: String = "",
    val other: String? = ""
)
