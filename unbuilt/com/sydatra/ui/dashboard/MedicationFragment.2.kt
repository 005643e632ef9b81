package com.sydatra.ui.dashboard

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bindings.MedicationBinding
import bindings.MedicationPopupBinding
import com.sydatra.R
import views.ViewFinder

/**
 * The binding field is lateinit, so reading it before initViews runs throws
 * UninitializedPropertyAccessException.
 */
class MedicationFragment : Fragment(), SearchView.OnQueryTextListener, SearchView.OnCloseListener
{
    /*Globe views*/
    private lateinit var binding: MedicationBinding

    // Binds every view of the medication layout; a missing view fails with its resource name.
    private fun initViews(view: View): View {
        // Each lookup casts with as T? and then falls back to missing. A view that is absent
        // yields null and throws NullPointerException naming the id. A view of the wrong type
        // throws ClassCastException instead.
        val addMedicationTV = ViewFinder.find(R.id.addMedicationTV, view) as TextView?
            ?: view.missing(R.id.addMedicationTV)
        val btnTalkToDoc = ViewFinder.find(R.id.btn_medication_talkto_doc, view) as Button?
            ?: view.missing(R.id.btn_medication_talkto_doc)
        val completedLL = ViewFinder.find(R.id.completedLL, view) as LinearLayout?
            ?: view.missing(R.id.completedLL)
        val completedMedicationHeaderLL = ViewFinder.find(R.id.completedMedicationHeaderLL, view) as LinearLayout?
            ?: view.missing(R.id.completedMedicationHeaderLL)
        // Header titles, the title, and several popup labels are only checked for presence and not
        // kept. Removing any of them from the layout still fails binding here, even though the
        // binding never holds them.
        ViewFinder.find(R.id.completedMedicationHeaderTV, view) as TextView?
            ?: view.missing(R.id.completedMedicationHeaderTV)
        val completedSelector = ViewFinder.find(R.id.completedSelector, view) as ImageView?
            ?: view.missing(R.id.completedSelector)
        // The layout's root is a RelativeLayout
        view as RelativeLayout
        // After the cast above, view is smart-cast to RelativeLayout for the rest of the method.
        // Every later lookup and missing call therefore runs on the same object, typed as
        // RelativeLayout.
        val currNotTakingSelector = ViewFinder.find(R.id.currNotTakingSelector, view) as ImageView?
            ?: view.missing(R.id.currNotTakingSelector)
        val currTakingSelector = ViewFinder.find(R.id.currTakingSelector, view) as ImageView?
            ?: view.missing(R.id.currTakingSelector)
        val currentlyNotTakingHeaderLL = ViewFinder.find(R.id.currentlyNotTakingHeaderLL, view) as LinearLayout?
            ?: view.missing(R.id.currentlyNotTakingHeaderLL)
        ViewFinder.find(R.id.currentlyNotTakingHeaderTV, view) as TextView?
            ?: view.missing(R.id.currentlyNotTakingHeaderTV)
        val currentlyNotTakingLL = ViewFinder.find(R.id.currentlyNotTakingLL, view) as LinearLayout?
            ?: view.missing(R.id.currentlyNotTakingLL)
        val currentlyTakingHeaderLL = ViewFinder.find(R.id.currentlyTakingHeaderLL, view) as LinearLayout?
            ?: view.missing(R.id.currentlyTakingHeaderLL)
        ViewFinder.find(R.id.currentlyTakingHeaderTV, view) as TextView?
            ?: view.missing(R.id.currentlyTakingHeaderTV)
        val currentlyTakingLL = ViewFinder.find(R.id.currentlyTakingLL, view) as LinearLayout?
            ?: view.missing(R.id.currentlyTakingLL)
        val medicationCompletedRv = ViewFinder.find(R.id.medication_completed_rv, view) as RecyclerView?
            ?: view.missing(R.id.medication_completed_rv)
        val medicationCoordinatorLL = ViewFinder.find(R.id.medicationCoordinatorLL, view) as CoordinatorLayout?
            ?: view.missing(R.id.medicationCoordinatorLL)
        val medicationCurrNotTakingRv = ViewFinder.find(R.id.medication_curr_not_taking_rv, view) as RecyclerView?
            ?: view.missing(R.id.medication_curr_not_taking_rv)
        val medicationCurrTakingRv = ViewFinder.find(R.id.medication_curr_taking_rv, view) as RecyclerView?
            ?: view.missing(R.id.medication_curr_taking_rv)
        val medicationPopupLL = ViewFinder.find(R.id.medicationPopupLL, view) as LinearLayout?
            ?: view.missing(R.id.medicationPopupLL)
        val medicationScrollRl = ViewFinder.find(R.id.medicationScrollRl, view) as RelativeLayout?
            ?: view.missing(R.id.medicationScrollRl)
        ViewFinder.find(R.id.medication_title, view) as TextView?
            ?: view.missing(R.id.medication_title)
        val noMedCompleted = ViewFinder.find(R.id.noMedCompleted, view) as TextView?
            ?: view.missing(R.id.noMedCompleted)
        val noMedCompletedLL = ViewFinder.find(R.id.noMedCompletedLL, view) as LinearLayout?
            ?: view.missing(R.id.noMedCompletedLL)
        val noMedCurrentlyNotTaking = ViewFinder.find(R.id.noMedCurrentlyNotTaking, view) as TextView?
            ?: view.missing(R.id.noMedCurrentlyNotTaking)
        val noMedCurrentlyNotTakingLL = ViewFinder.find(R.id.noMedCurrentlyNotTakingLL, view) as LinearLayout?
            ?: view.missing(R.id.noMedCurrentlyNotTakingLL)
        val noMedCurrentlyTaking = ViewFinder.find(R.id.noMedCurrentlyTaking, view) as TextView?
            ?: view.missing(R.id.noMedCurrentlyTaking)
        val noMedCurrentlyTakingLL = ViewFinder.find(R.id.noMedCurrentlyTakingLL, view) as LinearLayout?
            ?: view.missing(R.id.noMedCurrentlyTakingLL)
        ViewFinder.find(R.id.noMedicationTV, view) as TextView?
            ?: view.missing(R.id.noMedicationTV)
        // The popup root is kept as a plain View because its children are looked up under it
        // rather than under the fragment root. An id that exists only outside the popup will not
        // be found there.
        val popupView: View = ViewFinder.find(R.id.popupLL, view)
            ?: view.missing(R.id.popupLL)

        /* Medication popup views*/
        val alternativeMsg = ViewFinder.find(R.id.alternative_msg, popupView) as TextView?
            ?: popupView.missing(R.id.alternative_msg)
        val completedMedicationTV = ViewFinder.find(R.id.completedMedicationTV, popupView) as TextView?
            ?: popupView.missing(R.id.completedMedicationTV)
        val currentlyTakingTV = ViewFinder.find(R.id.currentlyTakingTV, popupView) as TextView?
            ?: popupView.missing(R.id.currentlyTakingTV)
        val dropDownAlternate = ViewFinder.find(R.id.dropDownAlternate, popupView) as ImageView?
            ?: popupView.missing(R.id.dropDownAlternate)
        val editMedication = ViewFinder.find(R.id.editMedication, popupView) as ImageView?
            ?: popupView.missing(R.id.editMedication)
        val medicationPanelLL = ViewFinder.find(R.id.medicationPanelLL, popupView) as LinearLayout?
            ?: popupView.missing(R.id.medicationPanelLL)
        ViewFinder.find(R.id.medicationPopUpScroll, popupView) as NestedScrollView?
            ?: popupView.missing(R.id.medicationPopUpScroll)
        val medicineDate = ViewFinder.find(R.id.medicine_date, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_date)
        ViewFinder.find(R.id.medicine_date_title, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_date_title)
        val medicineDoctor = ViewFinder.find(R.id.medicine_doctor, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_doctor)
        val medicineDoctorSpec = ViewFinder.find(R.id.medicine_doctor_spec, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_doctor_spec)
        ViewFinder.find(R.id.medicine_doctor_title, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_doctor_title)
        val medicineIndication = ViewFinder.find(R.id.medicine_indication, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_indication)
        ViewFinder.find(R.id.medicine_indications_title, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_indications_title)
        val medicineName = ViewFinder.find(R.id.medicine_name, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_name)
        val medicineNotes = ViewFinder.find(R.id.medicine_notes, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_notes)
        ViewFinder.find(R.id.medicine_notes_title, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_notes_title)
        ViewFinder.find(R.id.medicineSpinnerLL, popupView) as RelativeLayout?
            ?: popupView.missing(R.id.medicineSpinnerLL)
        val spinnerAlternativeRv = ViewFinder.find(R.id.spinner_alternative_rv, popupView) as RecyclerView?
            ?: popupView.missing(R.id.spinner_alternative_rv)
        ViewFinder.find(R.id.statusOptionLL, popupView) as LinearLayout?
            ?: popupView.missing(R.id.statusOptionLL)
        // The popup binding is built before the outer binding because the outer binding takes it
        // as an argument. Its root is cast to RelativeLayout, so the popupLL view must be a
        // RelativeLayout or this throws ClassCastException.
        val popupLL = MedicationPopupBinding(
            popupView as RelativeLayout,
            alternativeMsg,
            completedMedicationTV,
            currentlyTakingTV,
            dropDownAlternate,
            editMedication,
            medicationPanelLL,
            medicineDate,
            medicineDoctor,
            medicineDoctorSpec,
            medicineIndication,
            medicineName,
            medicineNotes,
            spinnerAlternativeRv
        )

        val scrollViewLL = ViewFinder.find(R.id.scrollViewLL, view) as NestedScrollView?
            ?: view.missing(R.id.scrollViewLL)
        val searchMedication = ViewFinder.find(R.id.searchMedication, view) as SearchView?
            ?: view.missing(R.id.searchMedication)

        // The argument order must match the MedicationBinding constructor position by position.
        // Several arguments share a type, such as the LinearLayouts and TextViews, so a swap still
        // compiles and binds the wrong view.
        binding = MedicationBinding(
            addMedicationTV,
            btnTalkToDoc,
            completedLL,
            completedMedicationHeaderLL,
            completedSelector,
            currNotTakingSelector,
            currTakingSelector,
            currentlyNotTakingHeaderLL,
            currentlyNotTakingLL,
            currentlyTakingHeaderLL,
            currentlyTakingLL,
            medicationCompletedRv,
            medicationCoordinatorLL,
            medicationCurrNotTakingRv,
            medicationCurrTakingRv,
            medicationPopupLL,
            medicationScrollRl,
            noMedCompleted,
            noMedCompletedLL,
            noMedCurrentlyNotTaking,
            noMedCurrentlyNotTakingLL,
            noMedCurrentlyTaking,
            noMedCurrentlyTakingLL,
            popupLL,
            scrollViewLL,
            searchMedication
        )
        // The same root is returned unchanged, so callers can hand it back as the fragment's view
        // after binding has been set.
        return view
    }

    // Returns Nothing, so the elvis branches type-check as the non-null view type. The message
    // uses getResourceName, which itself throws Resources.NotFoundException if the id has no
    // resource entry.
    private fun View.missing(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
