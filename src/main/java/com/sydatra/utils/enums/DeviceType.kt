package com.sydatra.utils.enums

/**
 * Platforms a payment method is offered on; [value] is the code the server sends in
 * PaymentMethod.deviceType (the app asks for app versions with 1, Android).
 */
enum class DeviceType(val value: Int) {
    /**
     * Values must match the server's deviceType codes, so don't renumber them.
     */
    ANDROID(1),
    BOTH(3)
}
