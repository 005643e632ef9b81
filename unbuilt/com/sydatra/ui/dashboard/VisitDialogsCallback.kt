/*
 * Entry point of the visit screen's chat opening, receiving the fetched dialogs. If the chat
 * service is not connected, it logs in the session user through VisitChatLoginCallback, which
 * connects and opens the chat through VisitDialogOpenCallback. If already connected, it opens the
 * first dialog directly under the same rules. Errors hide progress and show a toast.
 */
package com.sydatra.ui.dashboard

import android.os.Bundle
import com.quickblox.chat.model.QBChatDialog
import com.sydatra.ui.dialog.ProgressDialogFragment
import com.sydatra.ui.quickbloxchatmessage.ChatActivity
import app.ui.QuickbloxSession
import app.ui.ToastUtils
import callback.ChatDialogsCallback
import error.ChatException
import chat.ChatDialogLoader
import java.util.ArrayList

internal class VisitDialogsCallback(private val fragment: VisitActivityFragment): ChatDialogsCallback<ArrayList<QBChatDialog>> {
        override fun onSuccess(dialogs: ArrayList<QBChatDialog>, bundle: Bundle?) {

            // On the login branch the progress dialog stays up; the later login or connect
            // callback hides it.
            if (!ChatDialogLoader.isConnected()){
                val user = QuickbloxSession.getCurrentUser()
                ChatDialogLoader.login(
                    user,
                    VisitChatLoginCallback(user, fragment, dialogs )
                )
            }else {
                ProgressDialogFragment.hide(fragment.childFragmentManager)
                if (dialogs.isEmpty()) {

                } else {
                    // This check stops a second chat screen from opening on top of an open one.
                    if (!ChatActivity.isActivityOpen()) {
                        ChatActivity.startForResult(
                            fragment.requireActivity(),
                            165,
                            dialogs[0],
                            (fragment.requireActivity() as DashboardActivity).patientID
                        )
                        (fragment.requireActivity() as DashboardActivity).hideWaitingRoom()
                    }
                }
            }
        }

        override fun onError(e: ChatException) {
            ProgressDialogFragment.hide(fragment.childFragmentManager)
            ToastUtils.showToast(e.message)
        }
    }
