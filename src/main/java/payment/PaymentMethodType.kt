package payment

/**
 * Payment method kinds; [value] is the code the server sends in PaymentMethod.paymentMethodType.
 */
enum class PaymentMethodType(val value: Int) {
    /**
     * The codes start at 1, so a constant's ordinal is one less than its value; match on value.
     */
    MOBILE_PAYMENT(1),
    CREDIT_CARD(2),
    OPERATOR(3),
    APPLE_PAY(4)
}
