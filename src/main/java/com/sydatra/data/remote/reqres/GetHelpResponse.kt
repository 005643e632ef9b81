/*
 * Wraps the help contact details in a non-null data field.
 */
package com.sydatra.data.remote.reqres

data class GetHelpResponse(
    val data: GetHelpResData,
)
