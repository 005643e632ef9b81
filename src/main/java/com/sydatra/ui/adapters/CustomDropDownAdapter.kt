/*
 * Lists disease and illness tags as checkable rows for the hosting `PhotoExpandedViewTagActivity`,
 * whose `tagSelected` id decides which row shows as checked. A click goes through the router to
 * `onTagClicked`, which writes the new tag's position, id and name into the activity, hides the
 * drop-down and redraws the list.
 */
package com.sydatra.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydatra.data.remote.reqres.MedicalHistoryResponse
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity
import databinding.TagsRowItemBinding

class CustomDropDownAdapter(
    val context: Context,
    var listItemsTxt: ArrayList<MedicalHistoryResponse.DiseasesIllnessesData>
) : RecyclerView.Adapter<CustomDropDownAdapter.SimpleViewHolder>() {

    override fun getItemCount(): Int {
        return listItemsTxt.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val currentItem = listItemsTxt[position]
        holder.binding.tagsName.text = currentItem.name
        // Set on every bind so that recycled rows lose a stale check. While `_id` values are
        // unique, at most one row is checked.
        holder.binding.tagsName.isChecked =
            (context as PhotoExpandedViewTagActivity).tagSelected == currentItem._id
        holder.binding.tagsName.setOnClickListener(DocumentClickRouter(this, currentItem, position, holder))
    }

    class SimpleViewHolder(val binding: TagsRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = TagsRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SimpleViewHolder(binding)
    }

    companion object {
        @JvmStatic
        fun onTagClicked(adapter: CustomDropDownAdapter, currentItem: MedicalHistoryResponse.DiseasesIllnessesData, position: Int, holder: SimpleViewHolder, view: View) = with(adapter) {
            // Clicking the tag that is already selected changes nothing in the activity and only
            // sets that row checked again, so a selected tag cannot be cleared from this list.
            if ((context as PhotoExpandedViewTagActivity).tagSelected != currentItem._id) {
                context.tagSpinnerPosition = position
                context.tagSelected = currentItem._id
                context.binding.tagsSelectedTV.text =
                    listItemsTxt[position].name
                context.binding.tagsListDropDown.visibility = View.GONE
                notifyDataSetChanged()
            } else {
                holder.binding.tagsName.isChecked = true
            }
        }
    }
}
