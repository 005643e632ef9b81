package com.sydatra.data.remote.reqres

import t9.k_2

/**
 * The k_2 annotation fixes the serialized field name, so renaming the property leaves the wire key
 * unchanged.
 */
data class ChangePasswordRequest(
    @k_2(name = "password")
    var password: String = ""
)
