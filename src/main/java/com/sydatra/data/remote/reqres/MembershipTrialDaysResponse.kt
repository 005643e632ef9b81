/*
 * Wraps a single non-null TrialPeriod value as the data property.
 */
package com.sydatra.data.remote.reqres

data class MembershipTrialDaysResponse(
    val data: TrialPeriod
)
