/*
 * Wraps the list of plans. The list is empty when none is given.
 */
package com.sydatra.data.remote.reqres

data class PlanInfo(val plans: List<PlanData> = emptyList())
