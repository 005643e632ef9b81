/*
 * Wraps the returned user record under a single data field.
 */
package com.sydatra.data.remote.reqres

data class PreferencesResponse(
    val data: PreferenceResData
)
