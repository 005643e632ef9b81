/*
 * Wraps a VisitsData payload under a single read-only data property.
 */
package com.sydatra.data.remote.reqmodel

data class Visit(
    val data: VisitsData
)
