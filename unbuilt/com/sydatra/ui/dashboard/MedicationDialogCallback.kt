/*
 * Handles a chat-dialog fetch started from the medication screen. On success it hides the progress
 * dialog. If any dialogs came back and no chat screen is open, it opens the first one with the
 * dashboard's patient ID and hides the waiting room. On error it hides progress and shows the
 * message as a toast.
 */
package com.sydatra.ui.dashboard

import android.os.Bundle
import com.quickblox.chat.model.QBChatDialog
import com.sydatra.ui.dialog.ProgressDialogFragment
import com.sydatra.ui.quickbloxchatmessage.ChatActivity
import app.ui.ToastUtils
import callback.ChatDialogsCallback
import error.ChatException
import java.util.ArrayList

internal class MedicationDialogCallback(private val fragment: MedicationFragment): ChatDialogsCallback<ArrayList<QBChatDialog>> {
        override fun onSuccess(dialogs: ArrayList<QBChatDialog>, bundle: Bundle?) {
            ProgressDialogFragment.hide(fragment.childFragmentManager)
            // An empty list ends here; only the progress dialog has been hidden.
            if (dialogs.isEmpty()) {

            } else {
                // This check stops a second chat screen from opening on top of an open one.
                if (!ChatActivity.isActivityOpen()) {
                    ChatActivity.startForResult(fragment.requireActivity(), 165, dialogs[0],
                        (fragment.requireActivity() as DashboardActivity).patientID
                    )
                    (fragment.requireActivity() as DashboardActivity).hideWaitingRoom()
                }
            }

        }

        override fun onError(e: ChatException) {
            ProgressDialogFragment.hide(fragment.childFragmentManager)
            ToastUtils.showToast(e.message)
        }
    }
