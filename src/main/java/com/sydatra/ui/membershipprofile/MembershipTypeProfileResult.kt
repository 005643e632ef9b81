/*
 * Carries one outcome of a membership-profile operation to the UI. Every field defaults to null or
 * false, so an instance can be built with only the fields that apply.
 */
package com.sydatra.ui.membershipprofile

import com.sydatra.data.remote.reqres.OperatorData
import com.sydatra.data.remote.reqres.SubscriptionData
import com.sydatra.data.remote.reqres.SubscriptionP2CResponse
import com.sydatra.data.remote.reqres.SubscriptionTDCResponse

/**
 * Errors have a numeric code and a text message; logout and isOperator stay false unless set.
 */
data class MembershipTypeProfileResult(
  val successSubscriptionP2C: SubscriptionP2CResponse? = null,
  val successSubscriptionTDC: SubscriptionTDCResponse? = null,
  val subscribe: SubscriptionData? = null,
  val unSubscribe: SubscriptionData? = null,
  val agreementBilling: List<OperatorData>? = null,
  val errorCode:Int?=null,
  val error: String?=null,
  val logout: Boolean = false,
  val isOperator: Boolean = false
)
