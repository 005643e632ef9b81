/*
 * Shows editable surgery rows, each with a name field, a date field and a delete button, backed by
 * the shared `data` list of `Surgery` objects. Typing in a name field goes through the holder's
 * TextWatcher to the host fragment's `updateSurgery`, using the row position stored in the holder.
 * The date and delete buttons get click routers built in `onBindViewHolder`. The companion
 * functions cast the host to `AddEditMedicalHistoryFragment`, so the adapter must be built with
 * that fragment.
 */
package com.sydatra.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sydatra.R
import com.sydatra.data.remote.reqres.Surgery
import com.sydatra.ui.dashboard.AddEditMedicalHistoryFragment

class AddSurgeryViewAdapter(
    var data: ArrayList<Surgery>,
    val context: Fragment
) : RecyclerView.Adapter<AddSurgeryViewAdapter.ViewHolder>() {

    var selectedItem: ArrayList<Surgery> = arrayListOf()
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Both branches show the delete button, so every row, the first included, gets a visible
     * delete button.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = data[position]
        if (position == 0) {
            holder.deleteSurgery.visibility = View.VISIBLE
        } else {
            holder.deleteSurgery.visibility = View.VISIBLE
        }
        // This must be set before the `setText` calls below. Setting the name text fires
        // `afterTextChanged`, which reports with `currentPosition`, so in the other order a
        // recycled holder would send the text to its previous row.
        holder.currentPosition = position
        holder.surgeryTv.setText(currentItem.surgery)
        holder.surgeryDateTv.setText(currentItem.date ?: "")

        holder.surgeryDateTv.setOnClickListener(PositionClickRouter(this, holder, position, 0))
        holder.deleteSurgery.setOnClickListener(PositionClickRouterAlt(position, holder, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.surgery_add_more_row_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * Clears and refills the same list object instead of swapping the reference, so anything else
     * holding that list sees the new items.
     */
    fun setNewData(newdata: ArrayList<Surgery>) {
        data.clear()
        data.addAll(newdata)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var surgeryTv: EditText
        var surgeryDateTv: EditText
        var deleteSurgery: TextView
        var itemLL: LinearLayout
        /**
         * This is the row index last bound to this holder. The watcher reads it on every edit
         * because one holder is reused for different rows.
         */
        var currentPosition = 0
        var editTextWatcher: TextWatcher
        init {
            surgeryTv = itemView.findViewById(R.id.et_surgery)
            surgeryDateTv = itemView.findViewById(R.id.et_surgery_date)
            deleteSurgery = itemView.findViewById(R.id.deleteSurgery)
            itemLL = itemView.findViewById(R.id.itemLL)
            editTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //to change anything before the text is changed
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //to change anything while the text is getting changed
                }
                // Runs for typed edits and for the `setText` calls in `onBindViewHolder`, and
                // sends the whole current name text for the row at `currentPosition`.
                override fun afterTextChanged(editable: Editable?) {
                    val fragment = context as AddEditMedicalHistoryFragment
                    fragment.updateSurgery(currentPosition, editable.toString())
                }
            }
            surgeryTv.addTextChangedListener(editTextWatcher)
        }
    }

    companion object {
        @JvmStatic
        fun onDeleteOrClearClicked(position: Int, holder: ViewHolder, adapter: AddSurgeryViewAdapter, view: View) = with(adapter) {
            // The first row is only cleared, the others are removed
            if (position == 0) {
                // Only a non-blank name triggers the clear. For example, if the first row has a
                // date but only spaces as its name, its fields and list entry stay unchanged.
                if (holder.surgeryTv.text.toString().trim().isNotEmpty()) {
                    holder.surgeryTv.setText("")
                    holder.surgeryDateTv.setText("")
                    // The `setText` calls above already went through the watcher. This line then
                    // replaces the list entry with a new default `Surgery`.
                    data[position] = Surgery()
                }
            } else {
                (context as AddEditMedicalHistoryFragment).deleteSurgery(position)
            }
        }

        /**
         * Passes the row's own date EditText and its position to the fragment's
         * `datePickerDialog`.
         */
        @JvmStatic
        fun onSurgeryDateClicked(position: Int, holder: ViewHolder, adapter: AddSurgeryViewAdapter, view: View) = with(adapter) {
            (context as AddEditMedicalHistoryFragment).datePickerDialog(holder.surgeryDateTv, position)
        }
    }
}
