package com.sydatra.ui.dashboard

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import app.ui.KeyboardVisibilityListener
import helpers.ProxyLinkHelper
import helpers.ProxyStateHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.sydatra.R
import com.sydatra.data.remote.reqres.MedicationResponse
import java.util.Locale
import databinding.MedicationBinding

class MedicationFragment : Fragment(),
    SearchView.m_2,
    SearchView.l_2 {
    private lateinit var binding: MedicationBinding

    private  var medicationArrayList =  ArrayList<MedicationResponse.Medicine>()

    /**
     * Status codes compared against MedicationResponse.Medicine.statusMedication in filter; the
     * gaps of ten between them are kept as they stand.
     */
    private val CURRENTLY_TAKING        = 0
    private val CURRENTLY_NOT_TAKING    = 10
    private val COMPLETED               = 20

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /*  medication status response  */
    private fun updateNotTakingResult(dashboardResult: DashboardResult?) {
        // A null result is ignored; results that arrive after the fragment has left its activity
        // are also skipped, since every branch needs DashboardActivity.
        if (dashboardResult == null) return
        if (activity != null) {
            (requireActivity() as DashboardActivity).showLoading(8)
            // Checks run in a fixed order: an error code wins over an error message, and success
            // is handled only when neither is set.
            if (dashboardResult.errorCode != null) {
                ProxyLinkHelper.handleErrorCode(dashboardResult, requireActivity() as DashboardActivity)
            } else if (dashboardResult.error != null) {
                (requireActivity() as DashboardActivity).showToast(dashboardResult.error)
            } else if (dashboardResult.medicationResultData != null) {
                (requireActivity() as DashboardActivity).showToast(
                    getString(R.string.marked_curr_not_taking)
                )
                val bundle = Bundle()
                bundle.putString("medication", "Medication status update - Currently Not Taking")
                firebaseAnalytics.a(bundle, "patientDetails")

                (requireActivity() as DashboardActivity).showLoading(0)
                (requireActivity() as DashboardActivity)
                    .dashBoardViewModel.medicationListViewCall(
                        (requireActivity() as DashboardActivity).patientID, null
                    )
               // Clearing the consumed data means a later delivery of the same result object does
               // not repeat the toast, analytics event and list reload.
               dashboardResult.medicationResultData = null
            }
        }
    }


    /**
     * Mirrors updateNotTakingResult except for the toast text and analytics label.
     */
    private fun updateCompletedResult(dashboardResult: DashboardResult?) {
        if (dashboardResult == null) return
        if (activity != null) {
            (requireActivity() as DashboardActivity).showLoading(8)
            if (dashboardResult.errorCode != null) {
                ProxyLinkHelper.handleErrorCode(dashboardResult, requireActivity() as DashboardActivity)
            } else if (dashboardResult.error != null) {
                (requireActivity() as DashboardActivity).showToast(dashboardResult.error)
            } else if (dashboardResult.medicationResultData != null) {
                (requireActivity() as DashboardActivity).showToast(
                    getString(R.string.marked_completed)
                )
                val bundle = Bundle()
                bundle.putString("medication", "Medication status update - Completed")
                firebaseAnalytics.a(bundle, "patientDetails")


                (requireActivity() as DashboardActivity).showLoading(0)
                (requireActivity() as DashboardActivity)
                    .dashBoardViewModel.medicationListViewCall(
                        (requireActivity() as DashboardActivity).patientID, null
                    )
                // Clearing the consumed data means a later delivery of the same result object does
                // not repeat the toast, analytics event and list reload.
                dashboardResult.medicationResultData = null
            }
        }
    }
    /*  medication status response  */



    /*  onClick listeners  */
    private fun onClickListener() {
        // The second argument picks which action the shared listener class performs; the same
        // number means different things in each listener class.
        KeyboardVisibilityListener.attach(requireActivity(), MedicationFragmentObserver(this, 0))
        binding.popupButton.setOnClickListener(MedicationActionListener(this, 1))
        binding.popupLayout.editButton.setOnClickListener(MedicationOptionListener(this, 1))
        binding.addMedicationButton.setOnClickListener(MedicationClickListener(this, 2))
        binding.takingHeader.setOnClickListener(MedicationActionListener(this, 2))
        binding.notTakingHeader.setOnClickListener(MedicationOptionListener(this, 2))
        binding.completedHeader.setOnClickListener(MedicationClickListener(this, 3))
        binding.popupBackground.setOnClickListener(MedicationActionListener(this, 3))
        binding.popupLayout.deleteButton.setOnClickListener(MedicationOptionListener(this, 3))
        binding.popupLayout.closeButton.setOnClickListener(MedicationClickListener(this, 4))

       // setting bottom sheet behavior
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.medicationPopupLL)
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //showing the different states
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.medicationPopupLL.visibility = View.GONE
                        binding.popupBackground.visibility = View.GONE
                        (activity as DashboardActivity).showToolbarShadow()
                        binding.popupLayout.overlay.visibility   = View.GONE
                        // After hiding, the behaviour is set back to STATE_EXPANDED so the next
                        // time the sheet is made visible it opens expanded instead of staying
                        // hidden.
                        bottomSheetBehavior.E(BottomSheetBehavior.STATE_EXPANDED)
                    }
                    // Collapsing is handled like hiding: the sheet, its dimmed background and the
                    // overlay are removed and the toolbar shadow returns.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.medicationPopupLL.visibility = View.GONE
                        binding.popupBackground.visibility = View.GONE
                        (activity as DashboardActivity).showToolbarShadow()
                        binding.popupLayout.overlay.visibility   = View.GONE
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding.popupLayout.takingOption.setOnClickListener(
            MedicationClickListener(
                this,
                0
            )
        )
        binding.popupLayout.notTakingOption.setOnClickListener(
            MedicationActionListener(
                this,
                0
            )
        )
        binding.popupLayout.completedOption.setOnClickListener(
            MedicationOptionListener(
                this,
                0
            )
        )
        binding.addMedicationIcon.setOnClickListener(MedicationClickListener(this,
            1))

        // for styling the search bar.
        val searchLinearLayout = (binding.searchView.getChildAt(0) as LinearLayout)
        val searchServiceLL    = (searchLinearLayout.getChildAt(2) as LinearLayout)
        val searchETLL         = (searchServiceLL.getChildAt(1) as LinearLayout)
        val searchTV           = (searchETLL.getChildAt(0) as AutoCompleteTextView)

        // Sets the search text size to 14 scaled pixels, the unit setTextSize uses by default.
        searchTV.setTextSize(14.0f)
        // Queries from the search view reach this fragment through the SearchView listener
        // interfaces it implements.
        binding.searchView.setOnQueryTextListener(this)
    }

    /*   delete medication dialogue  */
    private fun showDeleteMedicationDialogue(medicationId: String) {

        val infoDialog = Dialog(
            requireActivity()
        )
        infoDialog.setContentView(R.layout.custom_logout_dialog)
        // The transparent window background lets the dialog's own layout supply the visible shape
        // instead of the default frame.
        if (infoDialog.window != null) {
            ProxyStateHelper.setWindowBackgroundColor(Color.TRANSPARENT, infoDialog.window!!)
        }
        infoDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        infoDialog.setCanceledOnTouchOutside(true)
        infoDialog.setCancelable(true)
        // The dialog is shown before its views are looked up; the lookups only find views in the
        // layout set above.
        infoDialog.show()

        val titleMsgTV = infoDialog.findViewById<TextView>(R.id.titleMsgTv)
        val messageTV  = infoDialog.findViewById<TextView>(R.id.messageTV)
        val yesBtn     = infoDialog.findViewById<Button>(R.id.yesBtn)
        val noBtn      = infoDialog.findViewById<Button>(R.id.noBtn)

        titleMsgTV.text = resources.getString(R.string.message_txt)
        messageTV.text = resources.getString(R.string.delete_msg)


        // The dialog is dismissed before the delete request starts, so a second tap cannot queue
        // another delete for the same medication.
        yesBtn.setOnClickListener {
            infoDialog.dismiss()
            (activity as DashboardActivity).showLoading(View.VISIBLE)
            (activity as DashboardActivity)
                .dashBoardViewModel.medicationDeleteCall(medicationId)
        }

        noBtn.setOnClickListener {
            infoDialog.dismiss()
        }
    }


    /*  Search Filter  */
    fun filter(text: String) {
        // The lists are rebuilt on every call, so a search never carries over results from an
        // earlier query.
        val currentlyTaking     = ArrayList<MedicationResponse.Medicine>()
        val currentlyNotTaking  = ArrayList<MedicationResponse.Medicine>()
        val completed           = ArrayList<MedicationResponse.Medicine>()


        /*      Filtering the Medication and grouping it by its status    */
        for (medication in medicationArrayList) {
            // A blank query skips matching, so every medication is grouped and shown; otherwise a
            // row is kept if the lowercased query appears in its name, dosage or numeric status
            // text.
            if (text.isNotEmpty()) {
                // The !! throws if a medication's name is null while the query is non-empty,
                // because the safe call yields null; a null dosage is read as an empty string
                // instead.
                val hasQueryToMatch =
                    medication.name?.lowercase(Locale.getDefault())
                        ?.contains(text.lowercase(Locale.getDefault()))!! ||
                        (medication.dosage ?: "").lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault())) ||
                        medication.statusMedication.toString().lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                if (!hasQueryToMatch) {
                    continue
                }
            }

            // Only statuses 0, 10 and 20 are shown; any other value matches no group and the
            // medication is dropped from every list.
            if (medication.statusMedication == CURRENTLY_TAKING) {
                currentlyTaking.add(medication)
            } else if (medication.statusMedication == CURRENTLY_NOT_TAKING) {
                currentlyNotTaking.add(medication)
            } else if (medication.statusMedication == COMPLETED) {
                completed.add(medication)
            }
        }


        /*      Styling              */
        binding.takingArrow.setScaleY(-1f)
        binding.notTakingArrow.setScaleY(-1f)
        binding.completedArrow.setScaleY(-1f)

        // The empty text for every section is switched to the search wording, even when the query
        // is blank.
        binding.takingEmptyText.setText(resources.getString(R.string.no_medication_search))
        binding.notTakingEmptyText.setText(resources.getString(R.string.no_medication_search))
        binding.completedEmptyText.setText(resources.getString(R.string.no_medication_search))

        if (currentlyTaking.isEmpty()) {
            binding.takingEmptyLayout.setVisibility(View.VISIBLE)
            binding.takingLayout.setVisibility(View.GONE)
        } else {
            binding.takingEmptyLayout.setVisibility(View.GONE)
            binding.takingLayout.setVisibility(View.VISIBLE)
        }

        if (currentlyNotTaking.isEmpty()) {
            binding.notTakingEmptyLayout.setVisibility(View.VISIBLE)
            binding.notTakingLayout.setVisibility(View.GONE)
        } else {
            binding.notTakingEmptyLayout.setVisibility(View.GONE)
            binding.notTakingLayout.setVisibility(View.VISIBLE)
        }

        if (completed.isEmpty()) {
            binding.completedEmptyLayout.setVisibility(View.VISIBLE)
            binding.completedLayout.setVisibility(View.GONE)
        } else {
            binding.completedEmptyLayout.setVisibility(View.GONE)
            binding.completedLayout.setVisibility(View.VISIBLE)
        }

        // New adapters are made for each pass instead of updating the old ones.
        val simpleAdapter1 = SimpleAdapter(this, currentlyTaking)
        val simpleAdapter2 = SimpleAdapter(this, currentlyNotTaking)
        val simpleAdapter3 = SimpleAdapter(this, completed)

        binding.takingRv.adapter = simpleAdapter1
        binding.notTakingRv.adapter = simpleAdapter2
        binding.completedRv.adapter = simpleAdapter3
    }
}
