/*
 * Pairs a list of VisitsData entries with one VisitsMeta; neither field has a default.
 */
package com.sydatra.data.remote.reqmodel

data class Visits(
    val data: List<VisitsData>,
    val meta: VisitsMeta
)
