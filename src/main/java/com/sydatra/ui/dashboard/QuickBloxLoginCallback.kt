/*
 * Completes a QuickBlox sign-in by copying the returned user's id onto the locally held user and
 * passing that user to the activity's chat login. Errors are only printed.
 */
package com.sydatra.ui.dashboard

import android.os.Bundle
import com.quickblox.users.model.QBUser
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException

class QuickBloxLoginCallback(

    private val userQB: QBUser,
    private val activity: DashboardActivity

) : QBEntityCallback<QBUser> {


    override fun onSuccess(user: QBUser, args: Bundle?) {
        userQB.id = user.id
        activity.loginToChat(userQB)
    }

    override fun onError(error: QBResponseException) {
        error.printStackTrace()
    }
}
