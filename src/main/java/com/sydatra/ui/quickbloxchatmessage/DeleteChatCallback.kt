/*
 * Handles the result of deleting the open chat. On success it removes the chat from the shared
 * dialog cache and closes the screen with RESULT_OK. On failure it shows an error snackbar whose
 * action calls deleteChat again.
 */
package com.sydatra.ui.quickbloxchatmessage

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.sydatra.R
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import chatutils.ChatDialogCache

class DeleteChatCallback(private val activity: ChatActivity) : QBEntityCallback<Void> {
    companion object {
        private fun retryDeleteChat(activity : ChatActivity, view: View) {
            activity.deleteChat()
        }
    }

    override fun onSuccess(result: Void?, bundle: Bundle?) {
        val dialog = activity.qbChatDialog
        // The cache key comes from the activity's dialog because the Void result carries nothing.
        ChatDialogCache.dialogs.remove(dialog.dialogId)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onError(e: QBResponseException) {
        activity.showErrorSnackbar(R.string.dialogs_deletion_error, e, View.OnClickListener { view -> retryDeleteChat(activity, view) })
    }
}
