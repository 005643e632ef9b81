/*
 * Shows a visit's history as expandable RecyclerView rows, one per Type item, each either an
 * initial consultation or a follow-up. onBindViewHolder passes the item to ViewHolder.bind, which
 * picks the kind and fills the text views from the visit or follow-up records. bind then collapses
 * the row and expands it again when the item asks for that. The expand state is kept only in the
 * arrow view's selected flag, and toggleDetails and handleVisibilities read it together with
 * isFollowUp. The adapter's companion functions start downloads through proceedToDownload, which
 * sets the file name on the activity and opens DownloadMedicalInfoDialog.
 */
package com.sydatra.ui.adapters

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.FollowUpConsultation
import com.sydatra.data.remote.reqmodel.MedicalPrescription
import com.sydatra.data.remote.reqmodel.VisitsDetails
import com.sydatra.data.remote.reqmodel.VisitsDoctor
import com.sydatra.ui.adapterchat.ClickDispatcher
import com.sydatra.ui.dashboard.DownloadMedicalInfoDialog
import com.sydatra.ui.visitdetail.VisitDetailActivity

/**
 * items is read by position in onBindViewHolder and getItemCount, and activity receives the
 * download name and hosts the download dialog.
 */
class VisitDetailAdapter(
    val activity: VisitDetailActivity,
    var items: MutableList<Type>
) :
    RecyclerView.Adapter<VisitDetailAdapter.ViewHolder>() {

    /**
     * Each holder inflates its own row layout and looks up every child view once. bind then
     * refills those views for whatever item the holder is recycled onto.
     */
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_visit_detail_item, parent, false)
    ) {
        /**
         * These view references are set once in init and stay null only if the layout lacks the
         * id, so every later use goes through safe calls.
         */
        var titleTV: TextView? = null
        var dateTV: TextView? = null
        var arrowIV: TextView? = null
        var detailLL: LinearLayout? = null
        var followUpDetailLL: LinearLayout? = null
        var doctorTitleTV: TextView? = null
        var doctorNameTV: TextView? = null
        var mainDownloadTV: TextView? = null
        var prescriptionDownloadTV: TextView? = null
        var historyDetTV: TextView? = null
        var diagnosisDetTV: TextView? = null
        var planDetTV: TextView? = null
        var paraclinicDetTV: TextView? = null
        var prescriptionDetTV: TextView? = null
        var prescriptionFollowUpTV: TextView? = null
        var subjectiveFollowValueTV: TextView? = null
        var followUpDetailsSubjectiveTitleTV: TextView? = null
        var assesmentFollowValueTV: TextView? = null
        var followUpDetailsAssesmentTitleTV: TextView? = null
        var planFollowValueTV: TextView? = null
        var prescriptionDownloadFollowUp: TextView? = null
        var followUpDetailsPlanTitleTV: TextView? = null
        /**
         * Set at the start of each bind, before any other step. toggleDetails and
         * handleVisibilities read it, so it must be current before the row is collapsed or
         * expanded.
         */
        private var isFollowUp: Boolean = false

        init {
            // These two physician views are hidden once per holder, and nothing in this adapter
            // makes them visible again.
            itemView.findViewById<TextView>(R.id.physician_title).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.physician_name).visibility = View.GONE
            titleTV = itemView.findViewById(R.id.visitDetailItemNameTV)
            dateTV = itemView.findViewById(R.id.visitDetailItemDateTV)
            detailLL = itemView.findViewById(R.id.visitDetailItemDetLL)
            followUpDetailLL = itemView.findViewById(R.id.visitDetailItemFollowUpDetLL)
            doctorTitleTV = itemView.findViewById(R.id.visitDetailItemDoctorTitleTV)
            doctorNameTV = itemView.findViewById(R.id.visitDetailItemDoctorNameTV)
            mainDownloadTV = itemView.findViewById(R.id.visitDetailItemDownloadTV)
            prescriptionDownloadTV = itemView.findViewById(R.id.prescription_download)
            historyDetTV = itemView.findViewById(R.id.history_details)
            diagnosisDetTV = itemView.findViewById(R.id.diagnosis_details)
            planDetTV = itemView.findViewById(R.id.plan_course_name)
            paraclinicDetTV = itemView.findViewById(R.id.paraclinic_name)
            prescriptionDetTV = itemView.findViewById(R.id.plan_course_details)
            prescriptionFollowUpTV = itemView.findViewById(R.id.plan_course_details_follow_up)
            subjectiveFollowValueTV = itemView.findViewById(R.id.followUpDetailsSubjectiveValueTV)
            followUpDetailsSubjectiveTitleTV = itemView.findViewById(R.id.followUpDetailsSubjectiveTitleTV)
            assesmentFollowValueTV = itemView.findViewById(R.id.followUpDetailsAssesmentsValueTV)
            followUpDetailsAssesmentTitleTV = itemView.findViewById(R.id.followUpDetailsAssesmentsTitleTV)
            planFollowValueTV = itemView.findViewById(R.id.followUpDetailsPlanValueTV)
            prescriptionDownloadFollowUp = itemView.findViewById(R.id.prescription_download_follow_up)
            followUpDetailsPlanTitleTV = itemView.findViewById(R.id.followUpDetailsPlanTitleTV)
            arrowIV = itemView.findViewById(R.id.visitDetailItemArrowIV)
            // The arrow's selection marks whether the details are expanded
            arrowIV?.setOnClickListener(ActivityClickRouter(this, 0))
        }

        /**
         * Flips the arrow's selected flag and shows or hides the doctor lines and download links
         * to match. Follow-up rows never show the two consultation download links, even when
         * expanded. The two detail panels are left to handleVisibilities.
         */
        private fun toggleDetails() {
            // A selected arrow means the row is currently expanded, so this branch collapses it;
            // the selection is the only stored expand state.
            if (arrowIV?.isSelected == true){
                arrowIV?.isSelected = false

                doctorTitleTV?.visibility = View.GONE
                doctorNameTV?.visibility = View.GONE
                mainDownloadTV?.visibility = View.GONE
                prescriptionDownloadTV?.visibility = View.GONE

                handleVisibilities(false)
            } else {
                arrowIV?.isSelected = true

                doctorTitleTV?.visibility = View.VISIBLE
                doctorNameTV?.visibility = View.VISIBLE
                if (!isFollowUp){
                    mainDownloadTV?.visibility = View.VISIBLE
                    prescriptionDownloadTV?.visibility = View.VISIBLE
                }

                handleVisibilities(true)
            }
        }

        companion object {
            /** The arrow shows or hides the row's details. */
            @JvmStatic
            fun onArrowClick(holder: ViewHolder, view: View) = holder.toggleDetails()
        }


        /**
         * Builds a two-line doctor label, or "" for a null doctor. Each specialty uses its
         * free-text other value when that is non-empty, else the es name. For example, first name
         * F, a null last name, MPPS 12, and specialties [other "", es "S1"] and [other "S2"] give
         * "Dr. F  (MPPS: 12)\nS1, S2", with two spaces because the missing last name becomes "".
         */
        private fun getDoctorStr(doctor: VisitsDoctor?): String {
            return if (doctor == null) {
                ""
            } else {
                val speciality = (doctor.speciality ?: arrayListOf()).joinToString(
                    separator = ", "
                ) {
                    val other = it.other
                    if (other.isNullOrEmpty())
                        it.speciality?.es ?: ""
                    else
                        other
                }
                "Dr. " +
                        (doctor.firstName ?: "") + " " + (doctor.lastName ?: "") +
                        " (MPPS: " + (doctor.mppsNumber ?: "") + ")" +
                        "\n" + speciality
            }
        }

        /**
         * When withDefaultStyles is true the text is wrapped in <b> tags before parsing. API 24
         * and higher use the compact parse mode, and older releases use the single-argument
         * Html.fromHtml.
         */
        private fun inHtmlFormat(string: String, withDefaultStyles: Boolean = true): Spanned {
            val stringFont = if (withDefaultStyles)
                "<b>$string</b>"
            else
                string
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(stringFont, Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(stringFont)
        }

        /**
         * A plain text replace that turns every opening and closing span tag into a font tag, so
         * the font tag's attributes reach Html.fromHtml. For example, "<span color='red'>x</span>"
         * becomes "<font color='red'>x</font>".
         */
        private fun changeSpanTagsForFontTags(string: String): String {
            return string.replace("<span", "<font")
                .replace("</span", "</font")
        }

        /**
         * A null list gives "", and an empty list also gives "" because joinToString has nothing
         * to join. Callers treat "" as the signal to show the none text without bold. Each
         * prescription becomes an HTML block with the name, then a grey line of dosage, unit,
         * route, frequency and duration, then a grey notes line. Missing frequency or duration
         * prints as 0.
         */
        private fun getPrescriptionStr(prescriptions: List<MedicalPrescription>?): String {
            return if (prescriptions == null) {
                ""
            } else {
                prescriptions.joinToString(
                    separator = "</br></br></br></br>"
                ) { prescription ->
                    "<b>" +
                            prescription.name +
                            "<b> <br> <font color= 'grey'>" +
                            "${itemView.context.resources.getString(R.string.indication_txt)} : " +
                            "${prescription.dosage ?: ""} " +
                            "${prescription.unit?.unit?.es ?: ""} " +
                            "${prescription.routeOfAdministration?.routeOfAdministration?.es ?: ""} " +
                            "${itemView.context.resources.getString(R.string.every_txt)} ${prescription.frequency ?: 0} " +
                            "${prescription.frequencyTime?.time?.es ?: ""} " +
                            "${itemView.context.resources.getString(R.string.for_txt)} ${prescription.duration ?: 0} " +
                            "${prescription.durationTime?.time?.es ?: ""}" +
                            " </font></br>" +
                            "<br><font color= 'grey'>${itemView.context.resources.getString(R.string.notes_txt)} : ${prescription.notes}" +
                            "</font>" +
                            "</br><br><br>"

                }
            }
        }

        /**
         * Three outcomes. An expanded follow-up shows only the follow-up panel, an expanded
         * consultation shows only the consultation panel, and a collapsed row hides both panels.
         */
        private fun handleVisibilities(expanded: Boolean){
            if (expanded && isFollowUp) {
                detailLL?.visibility = View.GONE
                followUpDetailLL?.visibility = View.VISIBLE
            } else if (expanded && !isFollowUp) {
                detailLL?.visibility = View.VISIBLE
                followUpDetailLL?.visibility = View.GONE
            } else {
                detailLL?.visibility = View.GONE
                followUpDetailLL?.visibility = View.GONE
            }
        }

        /**
         * Fills the consultation panel. History, diagnosis and plan fall back to the none string
         * when the field is null, and are parsed as HTML without bold.
         */
        private fun setDataForConsultation(item: Type){
            arrowIV?.visibility = View.VISIBLE
            prescriptionDownloadFollowUp?.visibility = View.GONE
            val visitForm = item.visitsDetail?.visitForm
            val prescriptions = item.visitsDetail?.medicalPrescription

            titleTV?.text = itemView.context.getString(R.string.initialConsultation)

            // A missing creation date is passed to formatLongDate as "".
            dateTV?.text = AppUtils.Helper.formatLongDate(item.visitsDetail?.createdAt ?: "")
            doctorNameTV?.text = getDoctorStr(item.visitsDetail?.doctor)


            val none = itemView.context.resources.getString(R.string.none_txt)
            val historyDet = changeSpanTagsForFontTags(visitForm?.historyOfPresentIllness ?: none)
            historyDetTV?.text = inHtmlFormat(historyDet, withDefaultStyles = false)

            val diagnosisDet = changeSpanTagsForFontTags(visitForm?.diagnosis ?: none)
            diagnosisDetTV?.text = inHtmlFormat(diagnosisDet, withDefaultStyles = false)

            val planDet = changeSpanTagsForFontTags(visitForm?.plan ?: none)
            planDetTV?.text = inHtmlFormat(planDet, withDefaultStyles = false)

            // Paraclinics are parsed as HTML only when non-empty. An empty or null value sets the
            // none string as plain text.
            val paraclinicDet = visitForm?.paraclinics ?: ""
            val paraclinicText = changeSpanTagsForFontTags(
                paraclinicDet.ifEmpty {
                    none
                }
            )
            if (paraclinicDet.isNotEmpty()) {
                paraclinicDetTV?.text = inHtmlFormat(
                    paraclinicText,
                    withDefaultStyles = false
                )
            } else {
                paraclinicDetTV?.text = none
            }

            // Bold is applied only to real prescription text. The none placeholder is shown
            // unbolded.
            val prescriptionDet = getPrescriptionStr(prescriptions)
            prescriptionDetTV?.text = inHtmlFormat(
                prescriptionDet.ifEmpty { none },
                withDefaultStyles = prescriptionDet.isNotEmpty()
            )
        }

        @SuppressLint("SetTextI18n")
        private fun setDataForFollowUp(item: Type){
            // Without a followUpForm the arrow is hidden, so the user cannot open a row that has
            // no follow-up details.
            arrowIV?.visibility =
                if (item.followUpConsultation?.followUpForm != null) View.VISIBLE else View.GONE
            prescriptionDownloadFollowUp?.visibility = View.VISIBLE

            val followUpArrivingStr = itemView.context.getString(R.string.follow_up)
            // The title number is the holder's adapter position. For example, a follow-up at
            // position 2 is titled with the follow_up string and then " 2".
            val followUpText = "$followUpArrivingStr $adapterPosition"
            titleTV?.text = followUpText

            val consultation = item.followUpConsultation
            val prescriptions = consultation?.medicalPrescription
            // This overrides the line above, so the follow-up download link shows only when the
            // consultation has at least one prescription.
            prescriptionDownloadFollowUp?.visibility = if (!prescriptions.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The date comes from followUpDate first, then the consultation's createdAt, then "".
            val format = AppUtils.Helper.formatLongDate(
                item.followUpDate ?: item.followUpConsultation?.createdAt ?: ""
            )
            dateTV?.text = format

            doctorNameTV?.text = getDoctorStr(item.followUpConsultation?.doctor)
            val followUpForm = item.followUpConsultation?.followUpForm
            val none = itemView.context.resources.getString(R.string.none_txt)

            // The text becomes empty only when the form field is the empty string. A null field
            // becomes the none string instead. In the empty case the plan value and its title are
            // both hidden.
            val planFollowUpText = changeSpanTagsForFontTags(followUpForm?.plan ?: none)
            planFollowValueTV?.visibility = if(planFollowUpText.isNotEmpty()) View.VISIBLE else View.GONE
            followUpDetailsPlanTitleTV?.visibility = if(planFollowUpText.isNotEmpty()) View.VISIBLE else View.GONE
            planFollowValueTV?.text = inHtmlFormat(
                planFollowUpText.ifEmpty {
                    none
                }, withDefaultStyles = false
            )


            // Same rule as the plan: an empty subjective field hides its value and title, and a
            // null field shows none.
            val subjectiveFollowUpText = changeSpanTagsForFontTags(followUpForm?.subjective ?: none)
            subjectiveFollowValueTV?.text = inHtmlFormat(
                subjectiveFollowUpText.ifEmpty {
                    none
                }, withDefaultStyles = false
            )
            subjectiveFollowValueTV?.visibility = if(subjectiveFollowUpText.isNotEmpty()) View.VISIBLE else View.GONE
            followUpDetailsSubjectiveTitleTV?.visibility = if(subjectiveFollowUpText.isNotEmpty()) View.VISIBLE else View.GONE


            // Same rule again for the assessment value and its title.
            val assesmentText = changeSpanTagsForFontTags(followUpForm?.assesment ?: none)
            assesmentFollowValueTV?.text = inHtmlFormat(
                assesmentText.ifEmpty {
                    none
                }, withDefaultStyles = false
            )
            assesmentFollowValueTV?.visibility = if(assesmentText.isNotEmpty()) View.VISIBLE else View.GONE
            followUpDetailsAssesmentTitleTV?.visibility = if(assesmentText.isNotEmpty()) View.VISIBLE else View.GONE

            val prescriptionFollowDet = getPrescriptionStr(prescriptions)
            prescriptionFollowUpTV?.text = inHtmlFormat(
                prescriptionFollowDet.ifEmpty { none },
                withDefaultStyles = prescriptionFollowDet.isNotEmpty()
            )
        }

        /**
         * A row counts as a follow-up when it has a follow-up consultation or a follow-up date.
         * The matching fill method runs before the collapse, so the visibilities set there may
         * then be changed by the collapse.
         */
        fun bind(item: Type){
            isFollowUp = item.followUpConsultation != null || item.followUpDate != null
            if (isFollowUp)
                setDataForFollowUp(item)
            else
                setDataForConsultation(item)
            // Setting selected first forces toggleDetails to take its collapse branch, whatever
            // state the recycled holder had.
            arrowIV?.isSelected = true
            toggleDetails()
            if (item.detailIsVisible)
                // The row is collapsed above on every bind, so a recycled holder starts collapsed
                // and this click expands it.
                arrowIV?.performClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Does nothing for a null consultation. The download name is the chief complaint's other text
     * when non-empty, else its es name, else "". For example, other "" and es "C" give "C". It
     * then opens the dialog with the consultation's prescriptions and id.
     */
    private fun proceedToDownload(consultation: FollowUpConsultation?, downloadType: Int, documentType: Int){
        consultation?.let { followUpConsultation ->
            activity.setDownloadPrescName(
                (followUpConsultation.chiefComplaint?.other ?: "").run {
                    if (isNotEmpty())
                        followUpConsultation.chiefComplaint?.other
                    else
                        followUpConsultation.chiefComplaint?.chiefComplaint?.es
                } ?: ""
            )
            DownloadMedicalInfoDialog(activity,  followUpConsultation.medicalPrescription,
                followUpConsultation._id,
                downloadType, documentType, false).show()
        }
    }

    /**
     * The same naming rule as the follow-up version, applied to the initial visit's chief
     * complaint. The dialog is built without the extra false argument.
     */
    private fun proceedToDownload(details: VisitsDetails?, downloadType: Int, documentType: Int){
        details?.let { visitsDetails ->
            activity.setDownloadPrescName(
                (visitsDetails.chiefComplaint?.other ?: "").run {
                    if (isNotEmpty())
                        visitsDetails.chiefComplaint?.other
                    else
                        visitsDetails.chiefComplaint?.chiefComplaint?.es
                } ?: ""
            )
            DownloadMedicalInfoDialog(activity,  visitsDetails.medicalPrescription,
                visitsDetails._id,
                downloadType, documentType).show()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The three listeners are reset on every bind, after bind runs, so a recycled holder's links
     * act on the current item and not on the previous one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.mainDownloadTV?.setOnClickListener(ItemClickRouterAlt(7, this, item))
        holder.prescriptionDownloadTV?.setOnClickListener(ItemClickRouter(5, this, item))
        holder.prescriptionDownloadFollowUp?.setOnClickListener(ClickDispatcher(8, this, item))
    }

    /**
     * Static download entry points that take the adapter and the row item. All three pass download
     * type 2. The main download passes document type 0 with the visit details, the prescription
     * download passes 1 with the visit details, and the follow-up download passes 1 with the
     * follow-up consultation.
     */
    companion object {
        @JvmStatic
        fun onMainDownloadClick(adapter: VisitDetailAdapter, item: Type, view: View) =
            adapter.proceedToDownload(item.visitsDetail, 2, 0)

        @JvmStatic
        fun onPrescriptionDownloadClick(adapter: VisitDetailAdapter, item: Type, view: View) =
            adapter.proceedToDownload(item.visitsDetail, 2, 1)

        @JvmStatic
        fun onFollowUpDownloadClick(adapter: VisitDetailAdapter, item: Type, view: View) =
            adapter.proceedToDownload(item.followUpConsultation, 2, 1)
    }

    /**
     * One row's data. Only one of visitsDetail or followUpConsultation is read, depending on the
     * follow-up test in bind. detailIsVisible is read at bind time, and nothing in this adapter
     * writes it back when the user toggles the row.
     */
    class Type(
        var detailIsVisible: Boolean,
        var visitsDetail: VisitsDetails?,
        var followUpConsultation: FollowUpConsultation?,
        var followUpDate: String?
    )
}
