/*
 * Wraps a nullable User list, or one nullable User, in a data field.
 */
package com.sydatra.data.remote.reqres

import com.sydatra.data.remote.reqmodel.User

class DashBoardFamilyMembersResponse {

    data class FamilyMembersResponse(
        val data: List<User>? = null,
    )

    data class FamilyMembersDetailsResponse(
        val data: User? = null
    )

}
