/*
 * English and Spanish speciality names, both non-null and defaulting to empty, so readers need no
 * null checks.
 */
package com.sydatra.data.remote.reqmodel

data class SpecialityX(
    val en: String = "",
    val es: String = "",
)
