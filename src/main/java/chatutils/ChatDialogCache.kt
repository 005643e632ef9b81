package chatutils

import com.quickblox.chat.model.QBChatDialog

/** The chat dialogs the app holds, by dialog id; a deleted or left dialog is dropped from it. */
object ChatDialogCache {
    /**
     * JvmField lets Java read the map directly, and insertion order is kept.
     */
    @JvmField
    val dialogs: MutableMap<String, QBChatDialog> = LinkedHashMap()
}
