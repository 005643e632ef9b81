/*
 * Holds one visit record: its id, chief complaint, patient, status, three follow-up dates and
 * three follow-up consultation lists, a chat dialog id and optional detail data.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Every property has a default, so VisitsData() with no arguments is valid; only the last four
 * properties are var and can change after construction, and data-class equality compares all of
 * them.
 */
data class VisitsData(
    val _id: String = "",
    val chiefComplaint: VisitsChiefComplaint? = null,
    val communicationMode:Int?=0,
    val createdAt: String = "",
    val patient: String? = "",
    val status: Int? = 0,
    val followUpConsultation: List<FollowUpConsultationVisit> = listOf(),
    val followUpConsultation2: List<FollowUpConsultationVisit> = listOf(),
    val followUpConsultation3: List<FollowUpConsultationVisit> = listOf(),
    val isFollowUp: Boolean? = false,
    val followUpDate:String?="",
    val followUpDate2: String? = "",
    val followUpDate3: String? = "",
    val quickbloxChatDialogId: String? = "",
    var visitDetailsData: VisitsDetails? = null,
    var isExpanded:Boolean ?=false,
    var appointmentType:Int?=0,
    var appointmentStatus:Int?=0
)
