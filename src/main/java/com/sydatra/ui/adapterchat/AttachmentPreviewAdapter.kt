package com.sydatra.ui.adapterchat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quickblox.chat.model.QBAttachment
import com.quickblox.core.exception.QBResponseException
import com.sydatra.R
import java.io.File

/**
 * The files picked for the next chat message, each with its upload progress. A file is ready to
 * send once its attachment is set; tapping a preview drops the file.
 */
class AttachmentPreviewAdapter(
    private val context: Context,
    private val errorListener: AttachmentUploadErrorListener
) : RecyclerView.Adapter<AttachmentPreviewAdapter.ViewHolder>() {

    interface AttachmentUploadErrorListener {
        fun onAttachmentUploadError(e: QBResponseException)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.attachmentNameTV)
        val progress: ProgressBar = view.findViewById(R.id.attachmentProgress)
    }

    private val files = ArrayList<File>()
    /**
     * Upload progress per file; a file with no entry shows 0.
     */
    private val progress = HashMap<File, Int>()
    /**
     * A file is ready to send exactly when it has an entry here.
     */
    private val attachments = HashMap<File, QBAttachment>()

    /** The attachments of the files whose upload finished, in the order they were picked. */
    val readyAttachments: List<QBAttachment>
        get() = files.mapNotNull { attachments[it] }

    /** Adds the file, or reports it when it is over 100 MB; true when it was added. */
    fun add(file: File): Boolean {
        if (file.length() > AttachmentPreviewAdapterKt.MAX_FILE_SIZE_100MB) {
            errorListener.onAttachmentUploadError(QBResponseException(0, context.getString(R.string.chat_attachment_size_error)))
            return false
        }
        files.add(file)
        notifyItemInserted(files.size - 1)
        return true
    }

    fun setAttachment(file: File, attachment: QBAttachment) {
        // A file already dropped, by a tap or a failed upload, ignores its late result.
        if (!files.contains(file)) return
        attachments[file] = attachment
        progress[file] = 100
        notifyItemChanged(files.indexOf(file))
    }

    /** The file's upload failed: it leaves the list and the error is reported. */
    fun onUploadError(file: File, message: String) {
        remove(file)
        errorListener.onAttachmentUploadError(QBResponseException(0, message))
    }

    /** Drops the files whose attachments were sent. */
    fun removeReady() {
        // filter makes a copy first, since remove() changes files and a list can't be changed
        // while it is iterated.
        files.filter { attachments.containsKey(it) }.forEach { remove(it) }
    }

    private fun remove(file: File) {
        val position = files.indexOf(file)
        // An unknown file is ignored, so a second remove or a late error does nothing.
        if (position < 0) return
        // The position is taken before removeAt so the right row is animated out.
        files.removeAt(position)
        progress.remove(file)
        attachments.remove(file)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_attachment_preview, parent, false))

    override fun getItemCount(): Int = files.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = files[position]
        holder.name.text = file.name
        holder.progress.progress = progress[file] ?: 0
        // The bar stays until the upload has its attachment.
        holder.progress.visibility = if (attachments.containsKey(file)) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener(ClickDispatcher(0, this, file))
    }

    companion object {
        @JvmStatic
        fun onFileProgressUpdate(adapter: AttachmentPreviewAdapter, file: File, progress: Int) {
            // The file may already have been dropped, and then the update is ignored.
            val position = adapter.files.indexOf(file)
            if (position < 0) return
            adapter.progress[file] = progress
            adapter.notifyItemChanged(position)
        }

        @JvmStatic
        fun onPreviewClicked(adapter: AttachmentPreviewAdapter, file: File, view: View) {
            adapter.remove(file)
        }
    }
}
