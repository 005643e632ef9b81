/*
 * Shows a title-less dialog with two buttons whose clicks go to ActivityClickRouter. onButtonClick
 * dismisses the dialog and passes the chosen TypeConsultation to the onSelect callback.
 */
package com.sydatra.ui.chief_complaint.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter

/**
 * Asks which kind of consultation the patient wants and hands the answer to [onSelect].
 */
class TypeConsultationDialog(
    context: Context,
    private val onSelect: (TypeConsultation) -> Unit,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_type_consultation)
        findViewById<View>(R.id.btnQuickConsultation).setOnClickListener(ActivityClickRouter(this, 2))
        findViewById<View>(R.id.btnSpecialityConsultation).setOnClickListener(ActivityClickRouter(this, 2))
    }

    companion object {
        @JvmStatic
        fun onButtonClick(dialog: TypeConsultationDialog, view: View) {
            dialog.dismiss()
            // Only the quick button's id gives QUICK; any other view gives SPECIALITY, so a third
            // button would be reported as a speciality unless this test changes.
            dialog.onSelect(if (view.id == R.id.btnQuickConsultation) TypeConsultation.QUICK else TypeConsultation.SPECIALITY)
        }
    }
}
