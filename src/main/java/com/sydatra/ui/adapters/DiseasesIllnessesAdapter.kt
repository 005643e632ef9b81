/*
 * Shows disease names as tappable entries that toggle in and out of the selectedItem list, styling
 * selected ones with a blue border and the rest grey. Membership is tested with contains, so it
 * rests on the equality of DiseasesIllnessesData. onItemClick toggles an entry, restyles its
 * holder and then redraws all rows, and a bind then applies the same styling from selectedItem.
 * For any name containing "Otros", it also tells the owning AddEditMedicalHistoryFragment to
 * enable or disable the other-disease input, so the adapter's context must be that fragment.
 */
package com.sydatra.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sydatra.R
import com.sydatra.data.remote.reqres.MedicalHistoryResponse
import com.sydatra.ui.dashboard.AddEditMedicalHistoryFragment

class DiseasesIllnessesAdapter(
    val data: ArrayList<MedicalHistoryResponse.DiseasesIllnessesData>,
    val context: Fragment,
) :
    RecyclerView.Adapter<DiseasesIllnessesAdapter.ViewHolder>() {

    /**
     * Entries are added only when not already contained, so toggling never stores duplicates.
     */
    var selectedItem: ArrayList<MedicalHistoryResponse.DiseasesIllnessesData> =
        ArrayList()


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.diseasesTV.text = data[position].name

        // The "Otros" check is a case-sensitive substring match, and a selected match re-enables
        // the other-disease input on each bind.
        if (selectedItem.contains(data[position])) {
            holder.diseasesTV.setTextColor(context.resources.getColor(R.color.color_light_blue_qb))
            holder.diseasesTV.background =
                context.resources.getDrawable(R.drawable.shape_rect_light_blue_border, null)
            if (data[position].name?.contains("Otros") == true) {
                (context as AddEditMedicalHistoryFragment).getOtherDiseaseInputText(true)
            }
        } else {
            holder.diseasesTV.setTextColor(Color.BLACK)
            holder.diseasesTV.background =
                context.resources.getDrawable(R.drawable.shape_rect_grey_filled, null)

        }


        // A new listener holding this position and holder is attached on each bind.
        holder.itemLL.setOnClickListener(DiseaseClickRouter(this, position, holder))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.diseases_add_edit_row_item, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var diseasesTV: TextView = itemView.findViewById(R.id.diseasesTV)
        var itemLL: LinearLayout = itemView.findViewById(R.id.itemLL)
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: DiseasesIllnessesAdapter, position: Int, holder: ViewHolder, view: View) = with(adapter) {
            // A contained entry is removed and greyed; otherwise it is added and outlined in blue.
            if (selectedItem.contains(data[position])) {
                selectedItem.remove(data[position])
                holder.diseasesTV.setTextColor(Color.BLACK)
                holder.diseasesTV.background =
                    context.resources.getDrawable(R.drawable.shape_rect_grey_filled, null)
                // Deselecting passes false and selecting passes true, so the other-disease input
                // follows the entry's selection.
                if (data[position].name?.contains("Otros") == true) {
                    (context as AddEditMedicalHistoryFragment).getOtherDiseaseInputText(false)
                }
            } else {
                selectedItem.add(data[position])
                holder.diseasesTV.setTextColor(context.resources.getColor(R.color.color_light_blue_qb))
                holder.diseasesTV.background =
                    context.resources.getDrawable(R.drawable.shape_rect_light_blue_border, null)
                if (data[position].name?.contains("Otros") == true) {
                    (context as AddEditMedicalHistoryFragment).getOtherDiseaseInputText(true)
                }
            }

            // All rows are redrawn after the toggle, and each bind again derives the styling from
            // selectedItem.
            notifyDataSetChanged()
        }
    }
}
