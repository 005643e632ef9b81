/*
 * Shows a list of past visits, each row giving the chief complaint, the creation date and up to
 * three follow-up lines, each prefixed by that follow-up's doctor. addItems replaces the shared
 * data list and redraws every row, and onBindViewHolder reads that list by position. Row taps go
 * through a ClickDispatcher that holds the row's visit, and onVisitClick opens the visit detail by
 * id through the adapter's context. For that reason the adapter must be built with a
 * DashboardActivity as its context.
 */
package com.sydatra.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.VisitsData
import com.sydatra.data.remote.reqmodel.VisitsDoctor
import com.sydatra.ui.adapterchat.ClickDispatcher
import com.sydatra.ui.dashboard.DashboardActivity

class DashboardLastVisitsAdapter(val context: Context) :
    RecyclerView.Adapter<DashboardLastVisitsAdapter.ViewHolder>() {

    val data = ArrayList<VisitsData>()

    /**
     * Replaces rather than appends: the old items are cleared first, so two calls with the same
     * list leave one copy, and every row is redrawn because no diff is computed.
     */
    fun addItems(newData: ArrayList<VisitsData>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()

    }

    /**
     * Builds the "Dr. first last - " prefix, with null name parts becoming empty; for example
     * firstName "X" and lastName null give "Dr. X  - ". A null doctor gives an empty string, so
     * the line shows the date alone.
     */
    private fun getDoctorStr(doctor: VisitsDoctor?): String {
        var doctorStr = ""
        doctor?.let {
            doctorStr =
                "Dr. ".plus("${it.firstName ?: ""} ").plus(it.lastName ?: "").plus(" - ")
        }
        return doctorStr
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DashboardLastVisitsAdapter.ViewHolder, position: Int) {
        val visits = data[position]
        // The download views are hidden on every bind, whatever the visit holds.
        holder.bothDownload.visibility = View.GONE
        holder.bothDownloadIV.visibility = View.GONE
        // A non-empty free-text "other" complaint wins; otherwise the catalogue complaint's es
        // text is used, and if both are missing the title is empty.
        holder.name.text = if (visits?.chiefComplaint?.other?.isNotEmpty() == true) {
            visits.chiefComplaint?.other ?: ""
        } else {
            visits.chiefComplaint?.chiefComplaint?.es ?: ""
        }
        holder.disease_date.text = AppUtils.Helper.formatLongDate(visits.createdAt)
        // The arrow is set to the same fixed rotation on each bind, so a reused holder never keeps
        // another angle.
        holder.expandedArrow.rotation = 270.0f




        // A follow-up counts as present only when its date is non-null and non-empty; the three
        // are checked separately, so the second can show while the first is hidden.
        val isFollowUp1 = !visits.followUpDate.isNullOrEmpty()
        val isFollowUp2 = !visits.followUpDate2.isNullOrEmpty()
        val isFollowUp3 = !visits.followUpDate3.isNullOrEmpty()

        holder.followUpLL.visibility = if (isFollowUp1) View.VISIBLE else View.GONE

        if (isFollowUp1) {
            // Only the first consultation and its first doctor are used; if either is missing, the
            // line gets no doctor prefix.
            val visitFollowUpConsultation = visits.followUpConsultation?.firstOrNull()
            var visitFollowUpDoctor: VisitsDoctor? = null

            visitFollowUpConsultation?.let {
                visitFollowUpDoctor = visitFollowUpConsultation.doctor?.firstOrNull()
            }
            // The empty-string fallback is never taken here, because isFollowUp1 already proved
            // the date non-empty.
            holder.followup_date.text =
                getDoctorStr(visitFollowUpDoctor) + AppUtils.Helper.formatLongDate(visits.followUpDate
                    ?: "")
        }

        holder.followUp2LL.visibility = if (isFollowUp2) View.VISIBLE else View.GONE
        // The connector uses INVISIBLE rather than GONE, so it keeps its layout space while the
        // follow-up block beside it collapses.
        holder.lineFollow1.visibility = if (isFollowUp2) View.VISIBLE else View.INVISIBLE
        if (isFollowUp2) {
            val visitFollowUpConsultation2 = visits.followUpConsultation2?.firstOrNull()
            var visitFollowUpDoctor2: VisitsDoctor? = null

            visitFollowUpConsultation2?.let {
                visitFollowUpDoctor2 = visitFollowUpConsultation2.doctor?.firstOrNull()
            }

            holder.followup2_date.text =
                getDoctorStr(visitFollowUpDoctor2) + AppUtils.Helper.formatLongDate(visits.followUpDate2
                    ?: "")
        }

        holder.followUp3LL.visibility = if (isFollowUp3) View.VISIBLE else View.GONE
        holder.lineFollow2.visibility = if (isFollowUp3) View.VISIBLE else View.INVISIBLE
        if (isFollowUp3) {
            val visitFollowUpConsultation3 = visits.followUpConsultation3?.firstOrNull()
            var visitFollowUpDoctor3: VisitsDoctor? = null

            visitFollowUpConsultation3?.let {
                visitFollowUpDoctor3 = visitFollowUpConsultation3.doctor?.firstOrNull()
            }
            holder.followup3_date.text =
                getDoctorStr(visitFollowUpDoctor3) + AppUtils.Helper.formatLongDate(visits.followUpDate3
                    ?: "")
        }


        // A new listener carrying this row's visit is attached on each bind, so a reused holder's
        // tap refers to the item now shown.
        holder.itemLL.setOnClickListener(ClickDispatcher(4, this, visits))

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DashboardLastVisitsAdapter.ViewHolder {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView, which then attaches the view itself.
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.visits_row_item, parent, false)
        return ViewHolder(v)
    }

    /**
     * Each view is looked up once per holder and reused for every later bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLL: View = itemView.findViewById(R.id.itemLL)
        var name: TextView = itemView.findViewById(R.id.disease_name)
        var disease_date: TextView = itemView.findViewById(R.id.disease_date)
        var followup_date: TextView = itemView.findViewById(R.id.followup_date)
        var followUpLL: ConstraintLayout = itemView.findViewById(R.id.followUpLL)
        var followup2_date: TextView = itemView.findViewById(R.id.followup2_date)
        var followUp2LL: ConstraintLayout = itemView.findViewById(R.id.followUp2LL)
        var followup3_date: TextView = itemView.findViewById(R.id.followup3_date)
        var followUp3LL: ConstraintLayout = itemView.findViewById(R.id.followUp3LL)
        var expandedArrow: ImageView = itemView.findViewById(R.id.expanded_arrow)
        var bothDownload: TextView = itemView.findViewById(R.id.both_download)
        var bothDownloadIV: ImageView = itemView.findViewById(R.id.both_download_iv)
        var lineFollow1: View = itemView.findViewById(R.id.lineFollow1)
        var lineFollow2: View = itemView.findViewById(R.id.lineFollow2)
    }

    companion object {
        /**
         * The cast fails with a ClassCastException unless the adapter's context is a
         * DashboardActivity.
         */
        @JvmStatic
        fun onVisitClick(adapter: DashboardLastVisitsAdapter, visits: VisitsData, view: View) = with(adapter) {
            (context as DashboardActivity).openVisitDetail(visits._id)
        }
    }
}
