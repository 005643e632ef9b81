/*
 * Form for a single medication. A medicineId extra selects edit mode, which prefills the name,
 * indications, notes and doctor; without it the form starts empty and saving creates a new one.
 * Saving reads the three text fields and calls the create or edit request on the view model. It
 * shows a loading view that also blocks a second save while visible. Both create and edit results
 * go to onMedicationResult, which hides the loading view and then logs out, shows an error, or
 * closes the screen.
 */
package com.sydatra.ui.medication

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ui.AppUtils
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.base.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Adds a medication for the patient in the extra patientID, or, started with the extras the
 * medication tab puts (medicineId, medicine, indications, notes, doctor, statusMedical), edits
 * that one; saving sends it to the server and closes the screen.
 */
class AddEditMedicationActivity : BaseActivity() {
    @Inject
    lateinit var medicationViewModelFactory: MedicationViewModelFactory

    lateinit var medicationViewModel: MedicationViewModel
    /**
     * Empty when the extra is missing; it is still sent with every request.
     */
    private var patientID = ""
    private var medicineId: String? = null
    /**
     * Defaults to 0 and is sent only with edits.
     */
    private var statusMedical = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_medication)
        medicationViewModel = ViewModelProvider(this, medicationViewModelFactory).get(MedicationViewModel::class.java)
        patientID = intent.getStringExtra("patientID") ?: ""
        medicineId = intent.getStringExtra("medicineId")
        statusMedical = intent.getIntExtra("statusMedical", 0)
        // Only the presence of medicineId decides edit mode; the other extras may be missing and
        // then leave their fields empty.
        if (medicineId != null) {
            findViewById<TextView>(R.id.medicationTitleTV).setText(R.string.edit_medication)
            findViewById<EditText>(R.id.medicineNameET).setText(intent.getStringExtra("medicine"))
            findViewById<EditText>(R.id.indicationsET).setText(intent.getStringExtra("indications"))
            findViewById<EditText>(R.id.notesET).setText(intent.getStringExtra("notes"))
            val doctor = intent.getStringExtra("doctor") ?: ""
            findViewById<TextView>(R.id.doctorNameTV).text = doctor
            // The doctor row is hidden when the doctor extra is absent or empty.
            findViewById<View>(R.id.doctorNameTV).visibility = if (doctor.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.backMedicationTV).setOnClickListener(AddEditMedicationClickListener(this, 0))
        findViewById<View>(R.id.addEditMedicationLL).setOnClickListener(AddEditMedicationClickListener(this, 1))
        findViewById<View>(R.id.saveMedicationBtn).setOnClickListener(ActivityClickRouter(this, 13))
        medicationViewModel.medicationCreateResult.observe(this) { onMedicationResult(it) }
        // Both streams share one handler, so an edit closes the screen under the same condition as
        // a create.
        medicationViewModel.medicationEditResult.observe(this) { onMedicationResult(it) }
    }

    private fun showLoading(visibility: Int) {
        findViewById<View>(R.id.medicationLoading).visibility = visibility
    }

    /** A saved medication closes the screen; the medication tab reloads its list on resume. */
    private fun onMedicationResult(result: MedicationResult?) {
        // Null results are ignored and leave the loading view as it is.
        result ?: return
        showLoading(View.GONE)
        // Checks run in order: logout wins, and errorCode is shown before error. A result with
        // none of these fields keeps the screen open with the loading view hidden.
        when {
            result.logout -> {
                showToast(result.error)
                navToLogin()
            }
            result.errorCode != null -> showToast(result.errorCode)
            result.error != null -> showToast(result.error)
            result.medicationCreatedResData != null -> finish()
        }
    }

    companion object {
        /** The back button. */
        @JvmStatic
        fun handlePrimaryClick(activity: AddEditMedicationActivity, view: View) = activity.finish()

        /** A tap outside the fields hides the keyboard. */
        @JvmStatic
        fun handleSecondaryClick(activity: AddEditMedicationActivity, view: View) =
            AppUtils.Helper.hideKeyboard(activity)

        /** Saves: creates the medication, or edits the one the screen was started with. */
        @JvmStatic
        fun onButtonClick(activity: AddEditMedicationActivity, view: View) {
            with(activity) {
                // A visible loading view means a request is in flight, so this tap is ignored.
                if (findViewById<View>(R.id.medicationLoading).visibility == View.VISIBLE) return
                val name = findViewById<EditText>(R.id.medicineNameET).text.toString()
                val indications = findViewById<EditText>(R.id.indicationsET).text.toString()
                val notes = findViewById<EditText>(R.id.notesET).text.toString()
                showLoading(View.VISIBLE)
                // Copied into a local so the null check holds for the call; medicineId is a
                // mutable property.
                val id = medicineId
                if (id == null) {
                    medicationViewModel.medicationCreateCall(name, indications, notes, patientID)
                } else {
                    // statusMedical goes back exactly as it arrived in the intent; the form never
                    // changes it.
                    medicationViewModel.medicationEditCall(id, name, indications, notes, patientID, statusMedical)
                }
            }
        }
    }
}
