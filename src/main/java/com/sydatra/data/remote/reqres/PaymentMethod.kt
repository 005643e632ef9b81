/*
 * Holds one payment option from the remote service. The paymentMethod getter maps its raw integer
 * type code to a PaymentMethodType on every read by matching it against each constant's value. The
 * info details may be absent.
 */
package com.sydatra.data.remote.reqres

import payment.PaymentMethodType

data class PaymentMethod(
    val name: String,
    val paymentMethodType: Int,
    val deviceType: Int,
    val status: Int,
    val img: String,
    val info: PaymentMethodInfo?,
) {

    // Unrecognised type values fall back to APPLE_PAY
    val paymentMethod: PaymentMethodType
        get() = when (paymentMethodType) {
            PaymentMethodType.MOBILE_PAYMENT.value -> PaymentMethodType.MOBILE_PAYMENT
            PaymentMethodType.CREDIT_CARD.value -> PaymentMethodType.CREDIT_CARD
            PaymentMethodType.OPERATOR.value -> PaymentMethodType.OPERATOR
            else -> PaymentMethodType.APPLE_PAY
        }
}
