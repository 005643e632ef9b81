/*
 * Holds one specialty entry of a provider; medicalSpecialty defaults to null when not given.
 */
package com.sydatra.data.remote.reqmodel

data class ProviderMedicalSpecialty(
    val _id: String = "",
    val quantityAvailable: Int = 0,
    val triageRequired: Boolean = false,
    val medicalSpecialty: MedicalSpecialty? = null
)
