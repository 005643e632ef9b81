/*
 * Version string and nullable force-update flag, defaulting to empty and false.
 */
package com.sydatra.data.remote.reqres

data class AppVersionData
(
    val version: String? = "",
    val is_force_update: Boolean? = false
)
