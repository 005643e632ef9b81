/*
 * Pairs a speciality and sub-speciality with icon strings for normal and active states.
 */
package com.sydatra.data.remote.reqmodel

data class MedicalSpecialty(
        val _id: String="",
        val subSpeciality: SubSpecialityData?=null,
        val speciality: SpecialityData?=null,
        val icon: String="",
        val iconActive: String=""
)
