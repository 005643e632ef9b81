/*
 * Pairs a route id with its optional two-language name; id defaults to empty and the name defaults
 * to null.
 */
package com.sydatra.data.remote.reqmodel

data class RouteOfAdministration(
    val id: String? = "",
    val routeOfAdministration: RouteOfAdministrationX? = null
)
