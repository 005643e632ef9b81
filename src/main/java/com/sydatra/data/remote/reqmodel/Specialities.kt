/*
 * Pairs a single ProviderData object, not a list, with its metadata; both fields are required.
 */
package com.sydatra.data.remote.reqmodel

data class Specialities(
    val data: ProviderData,
    val meta: SpecialitiesMeta
)
