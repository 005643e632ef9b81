/*
 * Wraps a list of scheduled visit details together with their visit metadata.
 */
package com.sydatra.data.remote.reqmodel

data class Consultations(
    val `data`: List<VisitScheduledDetails>,
    val meta: VisitsMeta
)
