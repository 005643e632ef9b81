/*
 * Builds the confirmation from its layout. The title and the consultation label are chosen from
 * documentType and isInitialConsultation, and the medicine names fill one text view. The download
 * button passes the consultation id, downloadType and documentType to the visit detail view model,
 * then closes the dialog.
 */
package com.sydatra.ui.dashboard

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.MedicalPrescription
import com.sydatra.ui.visitdetail.VisitDetailActivity

/**
 * Asks before downloading a consultation's medical record (documentType 0) or prescription (1),
 * naming the consultation and its medicines; the file arrives through the activity's view model.
 */
class DownloadMedicalInfoDialog(
    val activity: VisitDetailActivity,
    private val prescriptions: List<MedicalPrescription>?,
    private val consultationId: String?,
    private val downloadType: Int,
    private val documentType: Int,
    private val isInitialConsultation: Boolean = true
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download_medical_info)
        // 0 picks the medical record title, and every other value picks the prescription title,
        // not only 1.
        findViewById<TextView>(R.id.downloadTitleTV).setText(
            if (documentType == 0) R.string.download_medical_record else R.string.download_prescription
        )
        findViewById<TextView>(R.id.downloadConsultationTV).setText(
            if (isInitialConsultation) R.string.initialConsultation else R.string.follow_up
        )
        val medicines = findViewById<TextView>(R.id.downloadMedicinesTV)
        // Each prescription gives one line, and a null name gives a blank line.
        medicines.text = prescriptions.orEmpty().joinToString("\n") { it.name ?: "" }
        // The view is hidden for a null or empty list, but a list of only null names still shows
        // as blank lines.
        medicines.visibility = if (prescriptions.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.downloadBtn).setOnClickListener {
            // A null consultation id is sent as an empty string. The dialog closes at once,
            // without waiting for the download.
            activity.visitDetailViewModel.getDownloadPrescription(consultationId ?: "", downloadType, documentType)
            dismiss()
        }
        findViewById<View>(R.id.cancelDownloadBtn).setOnClickListener { dismiss() }
    }
}
