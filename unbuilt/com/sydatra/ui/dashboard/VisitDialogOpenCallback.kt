/*
 * Last step of the visit screen's chat opening, run after the chat connection attempt. On success
 * it hides progress and opens the first dialog captured at construction, unless the list is empty
 * or a chat screen is already open. Opening it also hides the waiting room. On failure it hides
 * progress and calls the dashboard activity's onResumeFinished.
 */
package com.sydatra.ui.dashboard

import android.os.Bundle
import com.quickblox.chat.model.QBChatDialog
import com.sydatra.ui.dialog.ProgressDialogFragment
import com.sydatra.ui.quickbloxchatmessage.ChatActivity
import callback.ChatDialogsCallback
import error.ChatException
import java.util.ArrayList

internal class VisitDialogOpenCallback(
    private val fragment: VisitActivityFragment,
    private val dialogs: ArrayList<QBChatDialog>
): ChatDialogsCallback<Void> {

        /**
         * The result is a Void, so the dialogs used here come from the constructor, fetched before
         * login.
         */
        override fun onSuccess(result: Void?, bundle: Bundle?) {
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

        /**
         * A failed connect opens no chat, and the dashboard activity is told its resume handling
         * has finished.
         */
        override fun onError(exception: ChatException?) {
            ProgressDialogFragment.hide(fragment.childFragmentManager)
            (fragment.requireActivity() as DashboardActivity).onResumeFinished()

        }
    }
