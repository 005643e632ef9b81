package com.sydatra.data.remote.reqres

import t9.k_2

/**
 * The annotation pins the serialized field name to provider, independent of the property name.
 */
data class MembershipTypeRequest(
    @k_2(name = "provider") val provider: String,
)
