/*
 * On success, copies the id QuickBlox returned onto the held QBUser and passes that user to the
 * activity's chat login; errors are only printed.
 */
package com.sydatra.ui.chief_complaint

import android.os.Bundle
import com.quickblox.users.model.QBUser
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException

internal class ChiefComplaintQuickBloxAuthCallback(
    private val userQB: QBUser,
    private val activity: ChiefComplaintActivity,
) : QBEntityCallback<QBUser> {
    override fun onSuccess(
        user: QBUser,
        bundle: Bundle?,
    ) {
        // Set before loginToChat so the object it receives already carries the returned id.
        userQB.id = user.id
        activity.loginToChat(userQB)
    }

    override fun onError(e: QBResponseException) {
        e.printStackTrace()
    }
}
