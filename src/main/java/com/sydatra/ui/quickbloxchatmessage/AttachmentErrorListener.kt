/*
 * Reports a failed attachment upload through the chat screen's error snackbar, whose action
 * reopens the document picker so the user can choose a file again.
 */
package com.sydatra.ui.quickbloxchatmessage

import android.view.View
import com.sydatra.ui.adapterchat.AttachmentPreviewAdapter
import com.quickblox.core.exception.QBResponseException

class AttachmentErrorListener(private val activity: ChatActivity) : AttachmentPreviewAdapter.AttachmentUploadErrorListener {
    companion object {
        private fun retryPickDocument(activity : ChatActivity, view: View) {
            activity.showPickDocumentDialogue()
        }
    }
    override fun onAttachmentUploadError(e: QBResponseException) {
        activity.showErrorSnackbar(0, e, View.OnClickListener { view -> retryPickDocument(activity, view) })
    }
}
