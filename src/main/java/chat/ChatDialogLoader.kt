package chat

import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.request.QBRequestGetBuilder
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import app.ui.QuickbloxSession

/**
 * The patient's chat session: the saved chat user, whether the chat is logged in, and logging it
 * in again with fresh user data.
 */
object ChatDialogLoader {
    val chatService: QBChatService
        get() = QBChatService.getInstance()

    /** The saved chat user, or null when none was saved. */
    fun loadUser(): QBUser? = if (QuickbloxSession.hasSavedCredentials()) QuickbloxSession.getCurrentUser() else null

    fun isChatActive(): Boolean = chatService.isLoggedIn

    /** Reads the user's current data from the chat server. */
    fun refreshUser(user: QBUser, callback: QBEntityCallback<QBUser?>) {
        // Only user.id is sent. The callback receives the server's copy, and the passed object is
        // not updated.
        QBUsers.getUser(user.id).performAsync(callback)
    }

    /** Logs the chat in with the saved credentials, ending any earlier session first. */
    fun relogin(user: QBUser, callback: QBEntityCallback<Void?>) {
        // Ends any current session first, so login always starts from a logged-out state.
        if (chatService.isLoggedIn) chatService.logout()
        chatService.login(user, callback)
    }

    /** The user's chat dialogs, the page the request asks for. */
    fun getDialogs(request: QBRequestGetBuilder, callback: QBEntityCallback<ArrayList<QBChatDialog>>) {
        // Only request narrows the result here, because the first argument is null.
        QBRestChatService.getChatDialogs(null, request).performAsync(callback)
    }
}
