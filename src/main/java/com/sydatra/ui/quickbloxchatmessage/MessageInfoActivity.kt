/*
 * Shows one chat message that start passes as a Serializable extra; onCreate reads it back under
 * the same key and fills three text views with its body, its first attachment's name and its send
 * time.
 */
package com.sydatra.ui.quickbloxchatmessage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.quickblox.chat.model.QBChatMessage
import com.sydatra.R
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import java.text.DateFormat
import java.util.Date

/**
 * A chat message on its own (the chat opens it on a long press): its text, its attachment and
 * when it was sent.
 */
class MessageInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_info)
        // The cast throws if the extra is absent, so the screen must be opened through start.
        val message = intent.getSerializableExtra(EXTRA_MESSAGE) as QBChatMessage
        findViewById<TextView>(R.id.messageInfoBodyTV).text = message.body
        // A message with no attachments, or a first attachment with no name, shows an empty
        // string.
        findViewById<TextView>(R.id.messageInfoAttachmentTV).text = message.attachments.firstOrNull()?.name ?: ""
        // dateSent is in seconds and Date takes milliseconds, so 90 becomes 90000, formatted as a
        // medium date with a short time.
        val sent = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(message.dateSent * 1000))
        findViewById<TextView>(R.id.messageInfoSentTV).text = getString(R.string.chat_sent_at, sent)
    }

    companion object {
        private const val EXTRA_MESSAGE = "message"

        @JvmStatic
        fun start(context: Context, message: QBChatMessage) {
            context.startActivity(Intent(context, MessageInfoActivity::class.java).putExtra(EXTRA_MESSAGE, message))
        }
    }
}
