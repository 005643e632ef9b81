/*
 * Shows a chat's messages from a list the caller owns and this adapter changes in place: index 0
 * is the newest, new messages are inserted there and older history pages are appended at the end.
 * Each message gets one of four view types, from whether the chat user sent it and whether it has
 * attachments. onCreateViewHolder fixes the side, bubble colour and attachment row for each type,
 * and onBindViewHolder only fills in text, time and listeners.
 */
package com.sydatra.ui.adapterchat

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quickblox.chat.model.QBChatMessage
import com.sydatra.R
import com.sydatra.ui.adapterchat.listeners.AttachClickListener
import com.sydatra.ui.adapterchat.listeners.MessageLongClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The messages of a chat, newest first (the list is laid out from the bottom): the chat user's own
 * on the right, the others' on the left, an attachment under its message.
 */
class ChatAdapter(
    private val context: Context,
    private val chatUserId: Int?,
    private val messages: MutableList<QBChatMessage>,
    private val attachClickListener: AttachClickListener,
    private val messageLongClickListener: MessageLongClickListener
) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bubble: LinearLayout = view.findViewById(R.id.messageBubble)
        val body: TextView = view.findViewById(R.id.messageBodyTV)
        val attachment: TextView = view.findViewById(R.id.messageAttachmentTV)
        val time: TextView = view.findViewById(R.id.messageTimeTV)
    }

    /** A new message goes to the bottom of the chat. */
    fun add(message: QBChatMessage) {
        messages.add(0, message)
        notifyItemInserted(0)
    }

    /** An older page of the history goes above what is shown. */
    fun addOlder(older: List<QBChatMessage>) {
        // Start is the size before appending, so with 20 messages shown and 10 older ones the
        // range 20 to 29 is reported; an empty page reports no rows.
        val start = messages.size
        messages.addAll(older)
        notifyItemRangeInserted(start, older.size)
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        // With chatUserId null, no message whose senderId is set counts as the user's own.
        val own = message.senderId == chatUserId
        return if (message.attachments.isEmpty()) {
            if (own) ChatAdapterKt.TYPE_TEXT_RIGHT else ChatAdapterKt.TYPE_TEXT_LEFT
        } else {
            if (own) ChatAdapterKt.TYPE_ATTACH_RIGHT else ChatAdapterKt.TYPE_ATTACH_LEFT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false))
        // A holder is reused only for its own view type, so the side and colour set here stay
        // right on every rebind.
        val own = viewType == ChatAdapterKt.TYPE_TEXT_RIGHT || viewType == ChatAdapterKt.TYPE_ATTACH_RIGHT
        (holder.itemView as LinearLayout).gravity = if (own) Gravity.END else Gravity.START
        holder.bubble.setBackgroundColor(ContextCompat.getColor(context, if (own) R.color.chat_bubble_own else R.color.chat_bubble_other))
        val attached = viewType == ChatAdapterKt.TYPE_ATTACH_RIGHT || viewType == ChatAdapterKt.TYPE_ATTACH_LEFT
        holder.attachment.visibility = if (attached) View.VISIBLE else View.GONE
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        holder.body.text = message.body
        // dateSent is in seconds and Date takes milliseconds, so 90 becomes 90000.
        holder.time.text = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(Date(message.dateSent * 1000))
        val attachment = message.attachments.firstOrNull()
        // A text-type holder has its attachment row hidden, so nothing is set for it; only the
        // first attachment is shown.
        if (attachment != null) {
            holder.attachment.text = attachment.name ?: attachment.url
            // The position is read when tapped, not when bound, so it stays right after add or
            // addOlder shift the rows.
            holder.attachment.setOnClickListener { view -> attachClickListener.onAttachmentClicked(holder.adapterPosition, view, attachment) }
        }
        holder.itemView.setOnLongClickListener { view ->
            messageLongClickListener.onMessageLongClicked(holder.adapterPosition, view, message)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }
}
