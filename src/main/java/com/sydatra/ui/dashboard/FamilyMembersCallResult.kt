/*
 * Publishes the family member list as a DashboardResult on _familyMembersResult. Errors carry both
 * message and resource id, and other Result cases fall back to unknown_error.
 */
package com.sydatra.ui.dashboard

import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.User

/**
 * Publishes family members.
 */
internal fun DashBoardViewModel.handleFamilyMembersResult(result: Result<List<User>>) {
    when (result) {
        is Result.Success -> _familyMembersResult.value =
            DashboardResult(familyMembers = result.data)
        is Result.Error -> {
            // A 401 error leaves _familyMembersResult unchanged: nothing is posted and no logout
            // is started here, so observers keep the previous value.
            if (result.statusCode != 401) {
                _familyMembersResult.value =
                    DashboardResult(error = result.msg, errorCode = result.resId)
            }
        }
        else -> _familyMembersResult.value =
            DashboardResult(errorCode = R.string.unknown_error)
    }
}
