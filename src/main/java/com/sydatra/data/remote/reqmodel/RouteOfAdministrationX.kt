/*
 * Holds nullable English and Spanish route names, each defaulting to an empty string.
 */
package com.sydatra.data.remote.reqmodel

data class RouteOfAdministrationX(
    val en: String? = "",
    val es: String? = ""
)
