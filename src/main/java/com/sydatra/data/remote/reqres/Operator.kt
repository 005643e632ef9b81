/*
 * Describes an operator entry; unlike OperatorData, every property is non-null and required.
 */
package com.sydatra.data.remote.reqres

data class Operator(
    val operator: Int,
    val serviceId: Int,
    val name: String,
    val provider: String,
    val benefits: String,
    val country: String,
    val cost: String,
    val price: Double
)
