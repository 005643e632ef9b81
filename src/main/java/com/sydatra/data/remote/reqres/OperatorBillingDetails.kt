/*
 * Wraps a list of OperatorData; data defaults to null, not empty.
 */
package com.sydatra.data.remote.reqres

data class OperatorBillingDetails(
    val data: List<OperatorData>? = null,
)
