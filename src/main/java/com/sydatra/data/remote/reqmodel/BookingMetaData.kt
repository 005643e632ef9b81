/*
 * Pairs an optional patient Quickblox identifier with optional Quickblox information.
 */
package com.sydatra.data.remote.reqmodel

data class BookingMetaData(
    val patientQuickbloxId: String? = "",
    val quickbloxInfo: QuickbloxInfo? = null
)
