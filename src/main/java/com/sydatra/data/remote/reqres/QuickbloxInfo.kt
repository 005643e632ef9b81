/*
 * Holds a single nullable creation timestamp that has a default value.
 */
package com.sydatra.data.remote.reqres

data class QuickbloxInfo(val created_at: String? = "")
