/*
 * Extra details of a payment method, each a non-null string.
 */
package com.sydatra.data.remote.reqres

data class PaymentMethodInfo(
    val instruction: String, val phone: String, val identificationNumber: String, val bank: String
)
