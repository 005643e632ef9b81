/*
 * Groups a list of VisitsDoctor entries with its metadata; neither field has a default, so both
 * must be supplied.
 */
package com.sydatra.data.remote.reqmodel

data class Specialists(
    val data: List<VisitsDoctor>,
    val meta: SpecialistsMeta
)
