/*
 * Handles the result of leaving a group chat, and both paths first hide the progress dialog. On
 * success it removes the returned dialog from the shared cache and closes the screen. On failure
 * it logs the error and shows a snackbar that retries leaveGroupChat.
 */
package com.sydatra.ui.quickbloxchatmessage

import android.os.Bundle
import android.view.View
import com.quickblox.chat.model.QBChatDialog
import com.sydatra.R
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import chatutils.ChatDialogCache

class LeaveGroupChatCallback(private val activity: ChatActivity) : QBEntityCallback<QBChatDialog> {
    companion object {
        private fun retryLeaveGroupChat(activity : ChatActivity, view: View) {
            activity.leaveGroupChat()
        }
    }

    override fun onSuccess(result: QBChatDialog, bundle: Bundle?) {
        activity.hideProgressDialog()
        // Unlike deletion, the cache key is read from the dialog passed to this callback.
        ChatDialogCache.dialogs.remove(result.dialogId)
        activity.finish()
    }

    override fun onError(e: QBResponseException) {
        e.printStackTrace()
        activity.hideProgressDialog()
        activity.showErrorSnackbar(R.string.error_leave_chat, e, View.OnClickListener { view -> retryLeaveGroupChat(activity, view) })
    }
}
