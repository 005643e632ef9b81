/*
 * Nullable subset of Operator's fields plus currency; each defaults to zero or empty.
 */
package com.sydatra.data.remote.reqres

data class OperatorData(
    val country: String? = "",
    val name: String? = "",
    val operator: Int? = 0,
    val price: Double? = 0.0,
    val currency: String? = "",
    val serviceId: Int? = 0
)
