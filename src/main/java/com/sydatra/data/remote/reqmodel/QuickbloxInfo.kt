/*
 * Holds user fields with no defaults, so every one must be given; email is typed Any.
 */
package com.sydatra.data.remote.reqmodel

data class QuickbloxInfo(
    val email: Any,
    val full_name: String,
    val id: Int,
    val login: String
)
