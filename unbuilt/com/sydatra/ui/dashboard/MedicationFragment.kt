package com.sydatra.ui.dashboard

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.sydatra.R
import com.sydatra.data.remote.reqres.MedicationResponse
import databinding.MedicationBinding
import io.realm.Realm
import app.ui.AppUtils

class MedicationFragment : Fragment(), SearchView.m_2, SearchView.l_2 {

    private lateinit var binding: MedicationBinding


    private var spinnerMedicineSelected = ""

    private var deletedItemId: String? = null

    private var deleteItemPosition = 0

    private var deleteItemStatus = 0


    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var isClickOnAlternativeSpinner = false

    private var isKeyBoardVisible = false

    private var isLoading = false


    private lateinit var realmObject: Realm


    //medication
    private var medicationArrayList = arrayListOf<MedicationResponse.Medicine>()
    private var medicationSelected: MedicationResponse.Medicine? = null



    /**
     * Hides the spinner layout and fills the detail views with the selected medicine
     */
    private fun getBackMedicineSelected() {
        binding.medicationDetail.spinnerLayout.visibility = View.GONE
        // Clears the spinner choice so that reopening the spinner starts with no selection.
        spinnerMedicineSelected = ""

        binding.medicationDetail.nameText.text = medicationSelected?.name ?: resources.getString(R.string.none_txt)
        // Builds one line such as "2 mg oral every 8 hours for 7 days"; missing text parts become
        // empty strings and missing numbers print as 0, so the spaces stay in place.
        binding.medicationDetail.descriptionText.text = StringBuilder().append(medicationSelected?.dosage ?: "").append(" ")
            .append(medicationSelected?.unit?.unit?.es ?: "").append(" ")
            .append(medicationSelected?.routeOfAdministration?.routeOfAdministration?.es ?: "")
            .append(" ").append(resources.getString(R.string.every_txt)).append(" ")
            .append(medicationSelected?.frequency ?: 0).append(" ")
            .append(medicationSelected?.frequencyTime?.time?.es ?: "").append(" ")
            .append(resources.getString(R.string.for_txt)).append(" ")
            .append(medicationSelected?.duration ?: 0).append(" ")
            .append(medicationSelected?.durationTime?.time?.es ?: "").toString()

        // An absent or empty note shows the "none" text rather than a blank field.
        binding.medicationDetail.notesText.text =
            if ((medicationSelected?.notes ?: "").isNotEmpty()) medicationSelected?.notes else resources.getString(R.string.none_txt)
        binding.medicationDetail.dateText.text = AppUtils.Helper.formatMonthDayYear(medicationSelected?.createdAt ?: "")


        var specialityString = ""
        // Without a doctor, the doctor line shows the "none" text while the speciality line stays
        // empty.
        var doctorString = resources.getString(R.string.none_txt)

        if (medicationSelected?.doctor != null) {
            var stringSpeciality = ""
            // Throws if doctor is set but its speciality list is null; an empty list just leaves
            // the speciality text blank.
            medicationSelected?.doctor?.speciality!!.forEach {
                // Each entry prefers its free-text "other" value and falls back to the Spanish
                // speciality name, so entries with neither add an empty segment after the
                // separator.
                if (stringSpeciality.isEmpty()) stringSpeciality =
                    if ((it.other
                            ?: "").isNotEmpty()
                    ) it.other ?: "" else it.speciality?.es
                        ?: ""
                else stringSpeciality += " ," + if ((it.other
                        ?: "").isNotEmpty()
                ) it.other ?: "" else it.speciality?.es ?: ""
            }
            specialityString = stringSpeciality

            doctorString = "Dr. " + (medicationSelected?.doctor?.firstName
                ?: "") + " " + (medicationSelected?.doctor?.lastName ?: "") +
                    " (MPPS: " + (medicationSelected?.doctor?.mppsNumber ?: "") + ")"


        }
        binding.medicationDetail.doctorText.text = doctorString
        binding.medicationDetail.specialityText.text = specialityString
    }



}
