/*
 * A timer task that sends a stop-typing notification for the open dialog and then clears the
 * watcher's typing flag.
 */
package com.sydatra.ui.quickbloxchatmessage

import java.util.TimerTask
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.XMPPException

class StopTypingTask(private val activity: ChatActivity, private val watcher: ChatActivity.TextInputWatcher) : TimerTask() {
    override fun run() {
        try {
            activity.qbChatDialog.sendStopTypingNotification()
            // The flag is cleared only after the send succeeds, so if the send throws, it stays
            // true.
            watcher.isTyping = false
        } catch (e: XMPPException) {
            e.printStackTrace()
        } catch (e: SmackException.NotConnectedException) {
            e.printStackTrace()
        }

    }
}
