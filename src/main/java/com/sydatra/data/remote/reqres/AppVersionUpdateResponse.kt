/*
 * Wraps the version data; its data property can be reassigned after construction.
 */
package com.sydatra.data.remote.reqres

data class AppVersionUpdateResponse(var data: AppVersionData)
