/*
 * Shows chief complaints by their Spanish text and highlights the row whose `_id` matches
 * `selectedItemId`. A click goes through the router to `onItemClicked`, which stores the choice in
 * the hosting `ChiefComplaintActivity`, copies the text into its search field and redraws the list
 * so the highlight moves. The context must be that activity, because `onItemClicked` casts it.
 */
package com.sydatra.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sydatra.R
import com.sydatra.data.remote.reqres.ChiefComplaintsData
import com.sydatra.ui.chief_complaint.ChiefComplaintActivity
import databinding.ChiefComplaintRowItemBinding

class ChiefComplaintAdapter(
    var data: List<ChiefComplaintsData>,
    val context: Context,
) : RecyclerView.Adapter<ChiefComplaintAdapter.ViewHolder>() {
    private var selectedItemId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ChiefComplaintRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = data[position]
        holder.binding.chiefComplaintName.text = currentItem.chiefComplaint.es
        // Only the row whose Spanish text equals this exact literal is bold. Every other row is
        // set back to normal, which matters because recycled holders keep their last typeface.
        holder.binding.chiefComplaintName.setTypeface(
            null,
            if (currentItem.chiefComplaint.es == "Prueba r\u00e1pida COVID-19") Typeface.BOLD else Typeface.NORMAL
        )
        // The background is set in both cases so that a recycled row that was highlighted goes
        // back to white.
        holder.binding.chiefComplaintItemRL.setBackgroundColor(
            context.resources.getColor(
                if (selectedItemId == currentItem._id) R.color.selected_list_item_color else R.color.white,
                null
            )
        )

        holder.binding.chiefComplaintItemRL.setOnClickListener(ItemClickRouterAlt(3, this, currentItem))
    }

    class ViewHolder(val binding: ChiefComplaintRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun onItemClicked(adapter: ChiefComplaintAdapter, currentItem: ChiefComplaintsData, view: View) = with(adapter) {
            selectedItemId = currentItem._id
            (context as ChiefComplaintActivity).selectedChiefComplaintId = selectedItemId
            context.chiefComplaintData = currentItem.chiefComplaint.es
            (context.binding.chiefComplaintKey.searchET as EditText).setText(currentItem.chiefComplaint.es)
            // Every row is redrawn because the position of the previously highlighted row is not
            // kept.
            notifyDataSetChanged()
            // The search text is set above, before the close button's click runs.
            context.binding.chiefComplaintKey.searchCloseBT.performClick()
        }
    }
}
