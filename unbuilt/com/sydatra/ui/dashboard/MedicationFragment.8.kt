package com.sydatra.ui.dashboard

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.exception.QBResponseException
import com.sydatra.R
import com.sydatra.data.remote.reqres.MedicationResponse
import com.sydatra.ui.dialog.ProgressDialogFragment
import com.sydatra.ui.medication.AddEditMedicationActivity
import i9.DialogRequestBuilder
import ha.ChatDialogLoader
import z9.MedicationBinding

/**
 * Search callbacks come from the two SearchView listener interfaces; click handling is routed
 * through the companion functions below, each taking the fragment explicitly.
 */
class MedicationFragment : Fragment(), SearchView.m_2, SearchView.l_2 {

    private val COMPLETED: Int
    private val CURRENTLY_TAKING: Int
    /**
     * When non-empty, this id takes precedence over medicationSelected's _id in every status call
     * below.
     */
    private var spinnerMedicineSelected: String = ""
    private var isLoading: Boolean = false

    private lateinit var binding: MedicationBinding
    private var medicationSelected: MedicationResponse.Medicine? = null

    /**
     * Holds the fragment strongly, so requireActivity() in a callback throws if the fragment is
     * detached before loading finishes.
     */
    private class OnChatDialogsLoaded(val medicationFragment: MedicationFragment) :
        ChatDialogLoader.ChatDialogCallback {

        /**
         * Any successful list load opens the waiting room; the returned ids are not inspected, so
         * an empty list behaves the same.
         */
        override fun onSuccess(chatDialogIds: List<String>) {
            (medicationFragment.requireActivity() as DashboardActivity).showWaitingRoom()
        }

        /**
         * The single-dialog result is ignored here; only the list overload and onError react.
         */
        override fun onSuccess(chatDialog: QBChatDialog) {}

        override fun onError(e: QBResponseException) {
            (medicationFragment.requireActivity() as DashboardActivity).showToast(medicationFragment.resources.getString(R.string.error))

        }
    }

    companion object {

        internal fun onNoMedicationClick(fragment: MedicationFragment, view: View) {
            fragment.binding.toolbarMedication.text =
                fragment.resources.getString(R.string.no_medication_were_added)
            // A missing adapter counts as zero items, so the empty-list panel is toggled instead
            // of the list.
            if (fragment.binding.recyclerViewListMedication.adapter?.itemCount ?: 0 > 0) {
                if (fragment.binding.linearRecyclerView.visibility == View.GONE) {
                    fragment.binding.linearRecyclerView.visibility = View.VISIBLE
                    // A scaleY of -1 flips the arrow vertically to show the expanded state; 1
                    // restores it.
                    fragment.binding.imageViewArrow.scaleY = -1f
                    // Scrolls 100 px down on expand and back 100 px up on collapse, so repeated
                    // toggles return to the same offset unless the user scrolled between them.
                    fragment.binding.scrollView.scrollTo(
                        0,
                        fragment.binding.scrollView.scrollY + 100
                    )
                } else {
                    fragment.binding.linearRecyclerView.visibility = View.GONE
                    fragment.binding.imageViewArrow.scaleY = 1f
                    fragment.binding.scrollView.scrollTo(
                        0,
                        fragment.binding.scrollView.scrollY - 100
                    )
                }
            } else {
                if (fragment.binding.linearEmptyList.visibility == View.GONE) {
                    fragment.binding.linearEmptyList.visibility = View.VISIBLE
                    fragment.binding.imageViewArrow.scaleY = -1f
                } else {
                    fragment.binding.linearEmptyList.visibility = View.GONE
                    fragment.binding.imageViewArrow.scaleY = 1f
                }
            }
        }

        /**
         * Same effect as onCloseDetailsClick: hides the overlay, details and notes, then restores
         * the toolbar shadow.
         */
        internal fun onDismissPanelClick(fragment: MedicationFragment, view: View) {
            fragment.binding.viewOverlay.visibility = View.GONE
            fragment.binding.detailsView.visibility = View.GONE
            fragment.binding.detailsNotesView.visibilityView.visibility = View.GONE
            (fragment.activity as DashboardActivity).showToolbarShadow()
        }

        internal fun onCloseDetailsClick(fragment: MedicationFragment, view: View) {
            fragment.binding.viewOverlay.visibility = View.GONE
            fragment.binding.detailsView.visibility = View.GONE
            fragment.binding.detailsNotesView.visibilityView.visibility = View.GONE
            (fragment.activity as DashboardActivity).showToolbarShadow()

        }

        internal fun onHideNotesClick(fragment: MedicationFragment, view: View) {
            fragment.binding.detailsNotesView.visibilityView.visibility = View.GONE
        }

        internal fun onCurrentlyTakingClick(fragment: MedicationFragment, view: View) {
            if ((fragment.requireActivity() as DashboardActivity).isConnected()) {
                (fragment.requireActivity() as DashboardActivity).showLoading(0)
                fragment.binding.viewOverlay.visibility = View.GONE
                fragment.binding.detailsView.visibility = View.GONE
                (fragment.activity as DashboardActivity).showToolbarShadow()

                // Both currently-taking and completed map to the not-taking call, so this click
                // can never move a medication into completed.
                if (fragment.medicationSelected?.statusMedication == fragment.CURRENTLY_TAKING || fragment.medicationSelected?.statusMedication == fragment.COMPLETED) {
                    (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.medicationCurrentlyNotTakingCall(
                        if (fragment.spinnerMedicineSelected.length == 0) fragment.medicationSelected?._id!! else fragment.spinnerMedicineSelected
                    )
                } else (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.medicationCurrentlyTakingCall(
                    if (fragment.spinnerMedicineSelected.length == 0) fragment.medicationSelected?._id!! else fragment.spinnerMedicineSelected
                )
            } else (fragment.requireActivity() as DashboardActivity).showToast(fragment.resources.getString(R.string.error_connection))
        }

        internal fun updateMedicationStatus(fragment: MedicationFragment, view: View) {
            if ((fragment.requireActivity() as DashboardActivity).isConnected()) {
                (fragment.requireActivity() as DashboardActivity).showLoading(0)
                fragment.binding.viewOverlay.visibility = View.GONE
                fragment.binding.detailsView.visibility = View.GONE
                (fragment.activity as DashboardActivity).showToolbarShadow()
                // Toggles between completed and currently taking; any other status, including a
                // null selection, goes to completed.
                if (fragment.medicationSelected?.statusMedication == fragment.COMPLETED) {
                    (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.medicationCurrentlyTakingCall(
                        if (fragment.spinnerMedicineSelected.length == 0) fragment.medicationSelected?._id!! else fragment.spinnerMedicineSelected
                    )

                } else {
                    (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.medicationCompletedCall(
                        if (fragment.spinnerMedicineSelected.length == 0) fragment.medicationSelected?._id!! else fragment.spinnerMedicineSelected
                    )
                }
            } else (fragment.requireActivity() as DashboardActivity).showToast(fragment.resources.getString(R.string.error_connection))


        }

        internal fun launchEditMedication(fragment: MedicationFragment, view: View) {
            if ((fragment.requireActivity() as DashboardActivity).isConnected()) {
                // Missing name, indications, notes and doctor fall back to "" and the doctor's
                // name is trimmed, so a lone first or last name carries no stray space. medicineId
                // and statusMedical stay null when nothing is selected.
                val intent =
                    Intent(fragment.requireActivity(), AddEditMedicationActivity::class.java)
                        .putExtra(
                            "patientID", (fragment.requireActivity() as DashboardActivity).patientID
                        )
                        .putExtra("medicineId", fragment.medicationSelected?._id)
                        .putExtra("medicine", fragment.medicationSelected?.name ?: "")
                        .putExtra("indications", fragment.medicationSelected?.indications ?: "")
                        .putExtra("notes", fragment.medicationSelected?.notes ?: "")
                        .putExtra(
                            "doctor", ("${fragment.medicationSelected?.doctor?.firstName ?: ""} " +
                                    "${fragment.medicationSelected?.doctor?.lastName ?: ""}").trim()
                        )
                        .putExtra("statusMedical", fragment.medicationSelected?.statusMedication)


                // The panel is hidden after starting the activity, so returning shows the list
                // rather than stale details.
                fragment.startActivity(intent)
                fragment.binding.viewOverlay.visibility = View.GONE
                fragment.binding.detailsView.visibility = View.GONE
                (fragment.activity as DashboardActivity).showToolbarShadow()
            } else (fragment.requireActivity() as DashboardActivity).showToast(fragment.resources.getString(R.string.error_connection))

        }

        internal fun onChiefComplaintClick(fragment: MedicationFragment, view: View) {
            // The chief-complaint flow opens only when not loading and in talk-to-doc or follow-up
            // mode; otherwise existing chat dialogs decide whether the waiting room is shown.
            if (!fragment.isLoading && ((fragment.requireActivity() as DashboardActivity).isTalkToDoc() || (fragment.requireActivity() as DashboardActivity).isFollowUp())) {
                if ((fragment.requireActivity() as DashboardActivity).isConnected()) (fragment.requireActivity() as DashboardActivity).startChiefComplaintActivity()
                else (fragment.requireActivity() as DashboardActivity).showToast(fragment.resources.getString(R.string.error_connection))
            } else { //check for the active chat dialogs

                // With no known dialog ids the waiting room opens directly without a network
                // request.
                if ((fragment.requireActivity() as DashboardActivity).quickbloxChatDialogIds.isEmpty()) (fragment.requireActivity() as DashboardActivity).showWaitingRoom()
                else {

                    val requestBuilder = DialogRequestBuilder()
                    // Requests at most the first 10 dialogs; skip 0 starts from the beginning.
                    requestBuilder.limit = 10
                    requestBuilder.skip = 0
                    // The progress dialog is shown here, but neither callback in
                    // OnChatDialogsLoaded dismisses it.
                    ProgressDialogFragment.show(fragment.childFragmentManager)
                    ChatDialogLoader.loadChatDialogs(
                        requestBuilder,
                        OnChatDialogsLoaded(
                            medicationFragment = fragment
                        )
                    )
                }
            }
        }
    }
}
