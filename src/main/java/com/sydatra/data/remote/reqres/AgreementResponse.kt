/*
 * Wraps a list of agreement records under the data property.
 */
package com.sydatra.data.remote.reqres

data class AgreementResponse(
    val data: List<AgreementData>
)
