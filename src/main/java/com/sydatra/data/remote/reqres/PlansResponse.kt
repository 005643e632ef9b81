/*
 * Top-level plans response. Its data field holds the PlanInfo with the plans.
 */
package com.sydatra.data.remote.reqres

data class PlansResponse(
    val data: PlanInfo
)
