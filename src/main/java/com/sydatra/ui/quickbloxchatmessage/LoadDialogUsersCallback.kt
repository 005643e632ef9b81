/*
 * Continues chat setup once the dialog's users are loaded by setting the action bar title and then
 * loading the history. On failure it shows a snackbar whose action calls loadDialogUsers again,
 * which restarts the same sequence.
 */
package com.sydatra.ui.quickbloxchatmessage

import android.os.Bundle
import android.view.View
import com.quickblox.users.model.QBUser
import com.sydatra.R
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import java.util.ArrayList

class LoadDialogUsersCallback(private val activity: ChatActivity) : QBEntityCallback<ArrayList<QBUser>> {
    companion object {
        private fun retryLoadDialogUsers(activity : ChatActivity, view: View) {
            activity.loadDialogUsers()
        }
    }
    /**
     * The loaded user list itself is not read here.
     */
    override fun onSuccess(result: ArrayList<QBUser>, bundle: Bundle?) {
        activity.setChatNameToActionBar()
        activity.loadChatHistory()
    }

    override fun onError(e: QBResponseException) {
        activity.showErrorSnackbar(R.string.chat_load_users_error, e, View.OnClickListener { view -> retryLoadDialogUsers(activity, view) })
    }

}
