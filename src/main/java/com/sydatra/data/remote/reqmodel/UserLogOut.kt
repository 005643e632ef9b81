/*
 * Wraps a DataLogout payload under a single read-only data property.
 */
package com.sydatra.data.remote.reqmodel

data class UserLogOut(
    val data: DataLogout
)
