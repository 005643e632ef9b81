/*
 * Shows a patient's uploaded documents as a grid of tiles, with an "add photo" tile at position 0
 * and the attachments after it. onBindViewHolder picks an image or file-type icon for each tile
 * through Glide and draws its selection state. The two companion functions change that state,
 * which is kept in isLongPressed and selectedItemList, and then call notifyDataSetChanged. Each
 * rebind then updates the host fragment's delete view from the selection. The host fragment must
 * be a MedicalHistoryFragment, because binding and clicks cast it to that type.
 */
package com.sydatra.ui.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sydatra.R
import com.sydatra.data.remote.reqres.DocumentsResponse
import com.sydatra.ui.dashboard.DashboardActivity
import com.sydatra.ui.dashboard.MedicalHistoryFragment
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity
import com.sydatra.utils.RoundRectCornerImageView

class UploadImageAdapter(val data: ArrayList<DocumentsResponse.GetDocumentData>, val context: Fragment)
    : RecyclerView.Adapter<UploadImageAdapter.ViewHolder>() {
    /**
     * True while the list is in multi-select mode; binding sets it back to false whenever no
     * document is selected.
     */
    var isLongPressed = false
    /**
     * Holds the _id strings of the selected documents; the click path checks contains before
     * adding, so it keeps no duplicates.
     */
    var selectedItemList = ArrayList<String>()
    /**
     * Shared by every image load: the placeholder and error drawable are the same image, the
     * picture is cropped to fill the tile, and Glide keeps both the source and the transformed
     * copy on disk.
     */
    private var options: RequestOptions = RequestOptions().placeholder(R.drawable.attachment_placholder_image)
            .error(R.drawable.attachment_placholder_image)
            .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)

    /**
     * Clears the selection and rebinds, so the bind step leaves select mode and hides the delete
     * view; the data list itself is not changed here.
     */
    fun deleteItem() {
        selectedItemList.clear()
        notifyDataSetChanged()
    }

    /**
     * Looks up the row's views once when the row is inflated, so binds on recycled rows reuse
     * them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var picture: RoundRectCornerImageView =
            itemView.findViewById(R.id.imgPhoto) as RoundRectCornerImageView
        var addPhotoIV: TextView =
            itemView.findViewById(R.id.addPhotoIV) as TextView
        var selectedIV: CheckBox =
            itemView.findViewById(R.id.selectedIV) as CheckBox
        var itemLL: RelativeLayout =
            itemView.findViewById(R.id.itemLL) as RelativeLayout
        var translucentView: View =
            itemView.findViewById(R.id.translucentView) as View
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_attachment_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Position 0 is the "add photo" tile; the rest are attachments
        if (position > 0) {
            // The first check uses the dotted extension; the when below tests without the dot, and
            // its first matching branch wins, e.g. "report.docx" gives the Word icon and
            // "sheet.xlsx" the Excel icon.
            if (item.url.contains(".pdf") || item.url.contains(".doc") || item.url.contains(".docx")
                || item.url.contains(".xls") || item.url.contains(".xlsx") || item.url.contains(".txt")
            ) {
                var placeHolderDrawable = R.drawable.attachment_placholder_text_image
                placeHolderDrawable = when {
                    item.url.contains("pdf") -> R.drawable.attachment_placholder_pdf_image
                    item.url.contains("doc") || item.url.contains("docx") -> R.drawable.attachment_placholder_word_image
                    item.url.contains("xls") || item.url.contains("xlsx") -> R.drawable.attachment_placholder_excel_image
                    else -> R.drawable.attachment_placholder_text_image
                }
                Glide.with(context).load(placeHolderDrawable).thumbnail(0f).into(holder.picture)
            } else {
                // Other URLs load as images; thumbnail(0.2f) first shows a copy at 20% of the
                // target size while the full image loads.
                Glide.with(context).load(item.url).apply(options).thumbnail(0.2f).into(holder.picture)
            }
            holder.addPhotoIV.visibility = View.GONE

        } else {
            holder.addPhotoIV.visibility = View.VISIBLE
            // The add tile shows a filled light-blue shape behind the visible "add photo" text.
            Glide.with(context).load(
                context.resources.getDrawable(
                    R.drawable.shape_rect_bg_light_blue_filled,
                    null
                )
            ).thumbnail(0f).into(holder.picture)

        }
        // Every bind updates the fragment's delete view, so a change to the selection shows there
        // after the next notifyDataSetChanged.
        if (selectedItemList.isNotEmpty()) {
            (context as MedicalHistoryFragment).enableDisableDeleteView(true)
        } else {
            isLongPressed = false
            (context as MedicalHistoryFragment).enableDisableDeleteView(false)
        }


        // Recycled rows keep the visibility of their last item, so each branch sets the checkbox
        // and overlay explicitly; the overlay shows only on checked tiles in select mode.
        if (position > 0) {
            if (isLongPressed) {
                holder.selectedIV.visibility = View.VISIBLE
                holder.selectedIV.isChecked = selectedItemList.contains(item._id)
                if (holder.selectedIV.isChecked) {
                    holder.translucentView.visibility = View.VISIBLE
                } else {
                    holder.translucentView.visibility = View.GONE
                }
            } else {
                holder.selectedIV.visibility = View.GONE
                holder.translucentView.visibility = View.GONE
            }
        } else {
            holder.selectedIV.visibility = View.GONE
            holder.translucentView.visibility = View.GONE
        }

        holder.itemLL.setOnClickListener(DocumentClickRouter(position, item, holder, this))

        holder.itemLL.setOnLongClickListener(UploadLongClickListener(position, item, holder, this))
    }

    companion object {
        @JvmStatic
        fun onItemLongClick(position: Int, adapter: UploadImageAdapter, item: DocumentsResponse.GetDocumentData, holder: ViewHolder, view: View): Boolean = with(adapter) {
            if (position > 0) {
                if (!isLongPressed) {
                    isLongPressed = true
                    selectedItemList.add(item._id)
                    holder.selectedIV.visibility = View.VISIBLE
                    holder.translucentView.visibility = View.VISIBLE
                } else {
                    if (selectedItemList.contains(item._id)) {
                        holder.translucentView.visibility = View.GONE
                        isLongPressed = false
                        selectedItemList.clear()
                    }
                }
                notifyDataSetChanged()
            }
            // A long press on an attachment is consumed (true), so no click follows when the press
            // is released; on the add tile it is not, and the click runs.
            position > 0
        }

        @JvmStatic
        fun onItemClick(position: Int, adapter: UploadImageAdapter, item: DocumentsResponse.GetDocumentData, holder: ViewHolder, view: View) = with(adapter) {
            if (!isLongPressed) {
                if (position != 0) {
                    // A null tag or description is sent as an empty string, and patientId is read
                    // from the host activity, which must be a DashboardActivity.
                    context.startActivity(Intent(context.requireActivity(), PhotoExpandedViewTagActivity::class.java).putExtra("filePath", item.url).putExtra("tagId", item.tag?.id?:"").putExtra("description", item.description?:"").putExtra("documentId", item._id).putExtra("patientId", (context.requireActivity() as DashboardActivity).patientID))
                } else {
                    (context as MedicalHistoryFragment).ALLOW_MULTIPLE = false
                    (context as MedicalHistoryFragment).checkPermission4Pick()
                }

            } else {
                if (position > 0) {
                    if (!selectedItemList.contains(item._id)) {
                        selectedItemList.add(item._id)
                        holder.selectedIV.visibility = View.VISIBLE
                        holder.translucentView.visibility = View.VISIBLE
                        holder.selectedIV.isChecked = true
                    } else {
                        selectedItemList.remove(item._id)
                        holder.selectedIV.visibility = View.VISIBLE
                        holder.translucentView.visibility = View.GONE
                        holder.selectedIV.isChecked = false
                    }
                    notifyDataSetChanged()
                } else {
                    (context as MedicalHistoryFragment).ALLOW_MULTIPLE = false
                    (context as MedicalHistoryFragment).checkPermission4Pick()
                }
            }
        }
    }
}
