package com.sydatra.ui.preferences

import com.sydatra.data.remote.reqres.PreferencesResponse

/**
 * Preferences result : success (saved preferences) or error message.
 */
data class PreferencesResult(
    val success: PreferencesResponse? = null,
    val errorCode: Int? = null,
    val error: String? = null
)
