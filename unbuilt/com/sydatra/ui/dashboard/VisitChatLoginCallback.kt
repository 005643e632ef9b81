/*
 * Middle step of the visit screen's chat opening, run when no chat connection existed. After login
 * it copies the session user's full name and password onto the returned user. It then connects,
 * passing the dialogs fetched earlier to VisitDialogOpenCallback. A login error only hides the
 * progress dialog.
 */
package com.sydatra.ui.dashboard

import android.os.Bundle
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.users.model.QBUser
import com.sydatra.ui.dialog.ProgressDialogFragment
import callback.ChatDialogsCallback
import error.ChatException
import chat.ChatDialogLoader
import java.util.ArrayList

internal class VisitChatLoginCallback(
    private val qbUserLog: QBUser?,
    private val fragment: VisitActivityFragment,
    private val dialogs: ArrayList<QBChatDialog>
): ChatDialogsCallback<QBUser> {
        override fun onError(exception: ChatException?) {
            ProgressDialogFragment.hide(fragment.childFragmentManager)
        }

        override fun onSuccess(user: QBUser?, args: Bundle?) {
            // This needs qbUserLog to be non-null, and user non-null for connect; the !! operators
            // throw otherwise.
            user?.fullName = qbUserLog!!.fullName
            user?.password = qbUserLog!!.password
            val qbChatService = ChatDialogLoader.chatService


            ChatDialogLoader.connect(user!!, VisitDialogOpenCallback(fragment, dialogs))

        }
    }
