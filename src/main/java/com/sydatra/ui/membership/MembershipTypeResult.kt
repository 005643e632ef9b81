/*
 * Bundles one membership request outcome for the screen to read.
 */
package com.sydatra.ui.membership

import com.sydatra.data.remote.reqres.MembershipTypeResponse
import com.sydatra.data.remote.reqres.OperatorData
import com.sydatra.data.remote.reqres.SubscriptionData

/**
 * Every field defaults to null or false, so callers set only the fields that apply.
 */
data class MembershipTypeResult(
    val success: MembershipTypeResponse? = null,
    val subscribe: SubscriptionData? = null,
    val agreementBilling: MutableList<OperatorData>? = null,
    val errorCode: Int? = null,
    val error: String? = null,
    val logout: Boolean = false,
)
