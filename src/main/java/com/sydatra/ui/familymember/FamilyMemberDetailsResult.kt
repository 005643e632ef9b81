package com.sydatra.ui.familymember

import com.sydatra.data.remote.reqmodel.User

/**
 * Family member result: the added or edited member (success), the delete message (successStr) or
 * the list (familyMemberList); on failure a string resource (error) and/or message (errorStr), and
 * isUnAuthorised when the session has ended.
 */
data class FamilyMemberDetailsResult(
    val success: User? = null,
    val successStr: String? = null,
    val familyMemberList: List<User>? = null,
    val error: Int? = null,
    val errorStr: String? = null,
    val isUnAuthorised: Boolean = false
)
