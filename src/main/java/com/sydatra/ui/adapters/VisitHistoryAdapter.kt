/*
 * Shows visit records as list rows with the chief-complaint title, the creation date and up to
 * three follow-up entries, each optionally prefixed with a doctor's name. onCreateViewHolder
 * inflates a row and its ViewHolder caches the child views. onBindViewHolder fills those views
 * from data[position] and resets every visibility and rotation, because holders are reused. Row
 * clicks go to a ClickDispatcher built with 9, this adapter and the item. onVisitClicked asks the
 * host fragment to open that visit's detail by its _id.
 */
package com.sydatra.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.VisitsData
import com.sydatra.data.remote.reqmodel.VisitsDoctor
import com.sydatra.ui.adapterchat.ClickDispatcher
import com.sydatra.ui.dashboard.VisitActivityFragment
import app.ui.AppUtils

class VisitHistoryAdapter(val data: ArrayList<VisitsData>, val context: Fragment) :
        RecyclerView.Adapter<VisitHistoryAdapter.ViewHolder>() {
    var isExpanded = ""

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var itemLL: View? = itemView.findViewById(R.id.itemLL)
        var name: TextView = itemView.findViewById(R.id.disease_name)
        var disease_date: TextView = itemView.findViewById(R.id.disease_date)
        var followup_date: TextView = itemView.findViewById(R.id.followup_date)
        var itemExpandedArrow: ImageView = itemView.findViewById(R.id.expanded_arrow)

        var followup2_date: TextView = itemView.findViewById(R.id.followup2_date)
        var followUp2LL: ConstraintLayout = itemView.findViewById(R.id.followUp2LL)
        var followUpLL: ConstraintLayout = itemView.findViewById(R.id.followUpLL);

        var followup3_date: TextView = itemView.findViewById(R.id.followup3_date)
        var followUp3LL: ConstraintLayout = itemView.findViewById(R.id.followUp3LL)

        var lineFollow1: View = itemView.findViewById(R.id.lineFollow1)
        var lineFollow2: View = itemView.findViewById(R.id.lineFollow2)

    }

    /**
     * Uses the first name, a space, then the last name, with missing parts as empty text. For
     * example, firstName "Ana" with lastName null gives "Dr. Ana  - " with two spaces. A null
     * doctor gives "", so the date then shows alone.
     */
    private fun getDoctorStr(doctor : VisitsDoctor?) : String {
        return doctor?.let { "Dr. " + (it.firstName ?:"" ) + " " + (it.lastName ?:"") + " - " }
                ?: ""
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // A non-empty other text wins. Otherwise the title is the nested chiefComplaint's es text,
        // or "" if it is missing.
        holder.name?.text = if((item.chiefComplaint?.other ?: "").isNotEmpty()) item.chiefComplaint?.other ?: "" else item.chiefComplaint?.chiefComplaint?.es ?: ""
        holder.disease_date?.text = AppUtils.Helper.formatLongDate(item.createdAt)
        // This is reset on every bind so a reused row never keeps an earlier rotation.
        holder.itemExpandedArrow.rotation = 270f
        // A follow-up counts as present only when its date string is non-empty, so null and ""
        // both hide it.
        val hasFollow1 = (item?.followUpDate?.length ?:0) > 0
        val hasFollow2 = (item?.followUpDate2?.length ?:0) > 0
        val hasFollow3 = (item?.followUpDate3?.length ?:0) > 0

        // Both branches set visibility so a recycled row cannot keep a section from its previous
        // item.
        holder.followUpLL.visibility = if(hasFollow1) View.VISIBLE else View.GONE
        if(hasFollow1){
            // Only the first consultation's first doctor is used, and an empty or null list gives
            // no prefix.
            val doctor = getDoctorStr(item.followUpConsultation?.firstOrNull()?.doctor?.firstOrNull())
            holder.followup_date?.text = "$doctor${AppUtils.Helper.formatLongDate(item.followUpDate ?: "")}"
        }

        holder.followUp2LL.visibility = if(hasFollow2) View.VISIBLE else View.GONE
        // Connector lines turn INVISIBLE rather than GONE, so they keep their layout space. Each
        // line shows only when the next follow-up exists.
        holder.lineFollow1.visibility = if(hasFollow2) View.VISIBLE else View.INVISIBLE
        if(hasFollow2){
            val doctor = getDoctorStr(item.followUpConsultation2?.firstOrNull()?.doctor?.firstOrNull())
            holder.followup2_date?.text = "$doctor${AppUtils.Helper.formatLongDate(item.followUpDate2 ?: "")}"
        }

        holder.followUp3LL.visibility = if(hasFollow3) View.VISIBLE else View.GONE
        holder.lineFollow2.visibility = if(hasFollow3) View.VISIBLE else View.INVISIBLE
        if(hasFollow3){
            val doctor = getDoctorStr(item.followUpConsultation3?.firstOrNull()?.doctor?.firstOrNull())
            holder.followup3_date?.text = "$doctor${AppUtils.Helper.formatLongDate(item.followUpDate3 ?: "")}"
        }

        // The listener is replaced on each bind so it carries this row's current item.
        holder.itemLL?.setOnClickListener(ClickDispatcher(9, this, item))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.visits_row_item,
                parent, false)
        return ViewHolder(itemView)
    }

    companion object {
        /**
         * The cast to VisitActivityFragment throws if the adapter was built with any other
         * fragment.
         */
        @JvmStatic
        fun onVisitClicked(adapter: VisitHistoryAdapter, item: VisitsData, view: View) = with(adapter) {
            (context as VisitActivityFragment).openVisitDetail(item._id)
        }
    }
}
