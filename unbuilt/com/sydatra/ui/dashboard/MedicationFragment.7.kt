package com.sydatra.ui.dashboard

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.sydatra.R
import com.sydatra.ui.medication.AddEditMedicationActivity
import databinding.MedicationBinding
import observer.ActivityBillingObserver
import app.ui.Helper

class MedicationFragment : Fragment(), SearchView.m_2,
    SearchView.l_2 {
    private lateinit var binding: MedicationBinding
    private var isClickOnAlternativeSpinner = false
    private var isKeyBoardVisible = false
    private fun observers() {
        val dashboardViewModel = (requireActivity() as DashboardActivity)
        // Runs before observe so that j is applied to this result before the new observer is
        // attached.
        if (dashboardViewModel.dashBoardViewModel.medicinesResult.e()) {
            dashboardViewModel.dashBoardViewModel.medicinesResult.j { }
        }
        // The observer is bound to the activity's lifecycle, not the fragment's view, so it stays
        // registered as long as the activity does. Every block in this method calls j before
        // attaching its observer, and each observe call uses the same owner.
        dashboardViewModel.dashBoardViewModel.medicinesResult.observe(
            requireActivity(),
            MedicationFragmentObserver(this, 1)
        )
        if (dashboardViewModel.dashBoardViewModel.medicationCurrentlyTakingResult.e()) {
            dashboardViewModel.dashBoardViewModel.medicationCurrentlyTakingResult.j { }
        }
        dashboardViewModel.dashBoardViewModel.medicationCurrentlyTakingResult.observe(
            requireActivity(), MedicationObserver(this, 0)
        )
        if (dashboardViewModel.dashBoardViewModel.medicationCurrentlyNotTakingResult.e()) {
            dashboardViewModel.dashBoardViewModel.medicationCurrentlyNotTakingResult.j { }
        }
        dashboardViewModel.dashBoardViewModel.medicationCurrentlyNotTakingResult.observe(
            requireActivity(), ActivityBillingObserver(this, 4)
        )
        if (dashboardViewModel.dashBoardViewModel.medicationCompletedResult.e()) {
            dashboardViewModel.dashBoardViewModel.medicationCompletedResult.j { }
        }
        dashboardViewModel.dashBoardViewModel.medicationCompletedResult.observe(
            requireActivity(), MedicationFragmentObserver(this, 2)
        )
        if (dashboardViewModel.dashBoardViewModel.medicationDeletedResult.e()) {
            dashboardViewModel.dashBoardViewModel.medicationDeletedResult.j { }
        }
        dashboardViewModel.dashBoardViewModel.medicationDeletedResult.observe(
            requireActivity(), MedicationObserver(this, 1)
        )
    }

    private fun getViewUpdated(isMedicationEnabled: Boolean) {
        // Waiting statuses 3 and 4 disable the button until the summary arrives
        if (!isMedicationEnabled && ((requireActivity() as DashboardActivity).isWaitingStatus() == 3 || (requireActivity() as DashboardActivity).isWaitingStatus() == 4)) {
            binding.callButton.isEnabled = false
            binding.callButton.text = resources.getString(R.string.waiting_for_summary)
            binding.callButton.background = resources.getDrawable(R.drawable.shape_rect_grey_filled, null)
        } else if (!isMedicationEnabled && !(requireActivity() as DashboardActivity).isFollowUp()) {
            binding.callButton.isEnabled = true
            binding.callButton.text = resources.getString(R.string.waiting_room_for_call)
            binding.callButton.background =
                resources.getDrawable(R.drawable.shape_rect_grey_filled, null)
        } else if (!isMedicationEnabled && (requireActivity() as DashboardActivity).isFollowUp()) {
            binding.callButton.isEnabled = true
            binding.callButton.text = resources.getString(R.string.talk_to_doctor)
            binding.callButton.background =
                resources.getDrawable(R.drawable.shape_rect_blue_filled, null)
        } else {
            binding.callButton.isEnabled = true
            binding.callButton.text = resources.getString(R.string.talk_to_doctor)
            binding.callButton.background =
                resources.getDrawable(R.drawable.shape_rect_blue_filled, null)
        }
    }


    companion object {
        /**
         * Keeps the keyboard state so the collapse handler knows whether there is a keyboard to
         * hide.
         */
        private fun onKeyboardVisibilityChanged(fragment: MedicationFragment, isVisible: Boolean) {
            fragment.isKeyBoardVisible = isVisible
        }

        private fun onCollapseClick(medicationFragment: MedicationFragment, it: View?) {
            // Hides the keyboard only when it was recorded as visible. If the visibility callback
            // never fires, collapsing leaves it alone.
            if (medicationFragment.isKeyBoardVisible) {
                Helper.hideKeyboard(medicationFragment.requireActivity())
            }
        }

        private fun onExpandClick(medicationFragment: MedicationFragment, it: View?) {
            // The spinner container toggles only while isClickOnAlternativeSpinner is set.
            // Otherwise the click does nothing.
            if (medicationFragment.isClickOnAlternativeSpinner) {
                if (medicationFragment.binding.spinnerLayout.spinnerContainer.visibility == View.GONE) {
                    medicationFragment.binding.spinnerLayout.spinnerContainer.visibility =
                        View.VISIBLE
                } else {
                    medicationFragment.binding.spinnerLayout.spinnerContainer.visibility =
                        View.GONE
                }
            }
        }

        private fun onRefreshClick(medicationFragment: MedicationFragment, it: View?) {
            // The editor opens only while connected. Offline, the user sees the connection error
            // toast instead.
            if ((medicationFragment.requireActivity() as DashboardActivity).isConnected) {
                medicationFragment.startActivity(
                    Intent(medicationFragment.requireActivity(), AddEditMedicationActivity::class.java)
                        .putExtra(
                            "patientID",
                            (medicationFragment.requireActivity() as DashboardActivity).patientID
                        )
                )
            } else {
                (medicationFragment.requireActivity() as DashboardActivity).showToast(medicationFragment.resources.getString(R.string.error_connection))
            }
        }

        private fun onMedicationListToggle(medicationFragment: MedicationFragment, it: View?) {
            // The empty message is set again on every toggle, before deciding which layout to
            // show.
            medicationFragment.binding.emptyText.text = medicationFragment.resources.getString(R.string.no_medication_were_added)
            // A missing adapter counts as zero items, so the empty layout is toggled instead of
            // the list.
            if ((medicationFragment.binding.medicationList.adapter?.itemCount ?: 0) > 0) {
                if (medicationFragment.binding.medicationListLayout.visibility == View.GONE) {
                    medicationFragment.binding.medicationListLayout.visibility = View.VISIBLE
                    // A scaleY of -1 flips the arrow vertically to mark the open state. A scaleY
                    // of 1 restores it when closed.
                    medicationFragment.binding.dropDownArrow.scaleY = -1f
                } else {
                    medicationFragment.binding.medicationListLayout.visibility = View.GONE
                    medicationFragment.binding.dropDownArrow.scaleY = 1f
                }
            } else {
                if (medicationFragment.binding.emptyLayout.visibility == View.GONE) {
                    medicationFragment.binding.emptyLayout.visibility = View.VISIBLE
                    medicationFragment.binding.dropDownArrow.scaleY = -1f
                } else {
                    medicationFragment.binding.emptyLayout.visibility = View.GONE
                    medicationFragment.binding.dropDownArrow.scaleY = 1f
                }
            }
        }

        private fun onMedicineListToggle(medicationFragment: MedicationFragment, it: View?) {
            medicationFragment.binding.noneText.text = medicationFragment.resources.getString(R.string.no_medication_were_added)
            // Same rule as the medication list: a null adapter counts as empty and the "none"
            // layout is toggled instead.
            if ((medicationFragment.binding.medicineList.adapter?.itemCount ?: 0) > 0) {
                if (medicationFragment.binding.detailsLayout.visibility == View.GONE) {
                    medicationFragment.binding.detailsLayout.visibility = View.VISIBLE
                    medicationFragment.binding.expandArrow.scaleY = -1f
                    // Nudges the scroll by 20 px down on open and 20 px up on close, so opening
                    // and closing move by equal amounts. For example, with scrollY at 100, opening
                    // moves to 120 and closing moves back to 100.
                    medicationFragment.binding.scrollView.scrollTo(
                        0,
                        medicationFragment.binding.scrollView.scrollY + 20
                    )
                } else {
                    medicationFragment.binding.detailsLayout.visibility = View.GONE
                    medicationFragment.binding.expandArrow.scaleY = 1f
                    medicationFragment.binding.scrollView.scrollTo(
                        0,
                        medicationFragment.binding.scrollView.scrollY - 20
                    )
                }
            } else {
                if (medicationFragment.binding.noneLayout.visibility == View.GONE) {
                    medicationFragment.binding.noneLayout.visibility = View.VISIBLE
                    medicationFragment.binding.expandArrow.scaleY = -1f
                } else {
                    medicationFragment.binding.noneLayout.visibility = View.GONE
                    medicationFragment.binding.expandArrow.scaleY = 1f
                }
            }
        }
    }
}
