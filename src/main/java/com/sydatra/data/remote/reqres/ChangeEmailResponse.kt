/*
 * data is nullable and defaults to null, so callers must null-check it.
 */
package com.sydatra.data.remote.reqres

data class ChangeEmailResponse(
    val data: ChangeEmailData? = null
)
