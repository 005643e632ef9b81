/*
 * One help request outcome: the response, or error code and message.
 */
package com.sydatra.ui.gethelp

import com.sydatra.data.remote.reqres.GetHelpResponse

 data class GetHelpResult(
     val success: GetHelpResponse? = null,
     val errorCode: Int? = null,
     val error: String? = null
)
