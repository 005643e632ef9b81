/*
 * Describes a provider as immutable values, with its specialty entries nested as a list of
 * ProviderMedicalSpecialty.
 */
package com.sydatra.data.remote.reqmodel

/**
 * Every parameter has a default, so an empty instance can be built with no arguments.
 */
data class ProviderData(
    val _id: String = "",
    val motherCompany: Boolean = false,
    val status: Int = 0,
    val waitingRoom: Int = 0,
    val name: String? = "",
    val businessName: String? = "",
    val identificationNumber: String? = "",
    val providerType: Int = 0,
    val poweredBySolutionRequired: Boolean = false,
    val medicalSpecialtiesRequired: Boolean = false,
    val providerMedicalSpecialty: List<ProviderMedicalSpecialty> = emptyList()
)
