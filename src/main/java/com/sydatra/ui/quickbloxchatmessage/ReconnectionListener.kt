/*
 * Extends the chat connection listener to restore chat state after a reconnect. Pagination
 * restarts from zero. For group dialogs, the adapter is also marked uninitialised and the group is
 * rejoined on the UI thread.
 */
package com.sydatra.ui.quickbloxchatmessage

import android.view.View
import com.quickblox.chat.model.QBDialogType
import chatutils.ChatConnectionListener

class ReconnectionListener : ChatConnectionListener {
companion object {
    private fun rejoinGroupChat(activity : ChatActivity) {
        activity.joinGroupChat()
    }
}
    private val activity: ChatActivity

    constructor(view: View, activity: ChatActivity) : super(view) {
        this.activity = activity
    }

    override fun reconnectionSuccessful() {
        // The base listener's handling runs first, before the activity state is reset.
        super.reconnectionSuccessful()

        activity.skipPagination = 0
        val dialog = activity.qbChatDialog
        // Group chats have to be joined again after the connection comes back
        if (dialog.type === QBDialogType.GROUP) {
            activity.checkAdapterInit = false
            activity.runOnUiThread { rejoinGroupChat(activity) }
        }
    }
}
