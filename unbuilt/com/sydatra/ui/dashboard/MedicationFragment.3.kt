package com.sydatra.ui.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.sydatra.R
import com.sydatra.data.remote.reqres.MedicationResponse
import databinding.MedicationBinding
import util.ProxyLinkHelper
import java.util.ArrayList

class MedicationFragment : Fragment(), SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {

    private lateinit var binding: MedicationBinding
    private var deleteItemStatus = 0
    private var deleteItemPosition = 0
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var medicationArrayList = ArrayList<MedicationResponse.Medicine>()
    private val CURRENTLY_TAKING: Int
    private val CURRENTLY_NOT_TAKING: Int
    private val COMPLETED: Int
    private var deletedItemId: String? = null

    /**
     * Applies a medication-list result to the three sections (taking, not taking, completed). A
     * null result is ignored, and nothing happens once the fragment is detached from its activity.
     */
    private fun onMedicationsResult(
        fragment: MedicationFragment,
        dashboardResult: DashboardResult?
    ) {
        if (dashboardResult == null) {
            return
        }
        if (fragment.activity != null) {
            // When offline, the network result is not used. The last data stored by
            // setRealmMedicationData is loaded instead.
            if ((fragment.requireActivity() as DashboardActivity).isConnected()) {
                (fragment.requireActivity() as DashboardActivity).showLoading(View.GONE)
                // Checks run in a fixed order: errorCode first, then error, then the data. Only
                // the first one that is present is handled.
                if (dashboardResult.errorCode != null) {
                    ProxyLinkHelper.handleErrorCode(
                        dashboardResult,
                        fragment.requireActivity() as DashboardActivity
                    )
                } else if (dashboardResult.error != null) {
                    (fragment.requireActivity() as DashboardActivity).showToast(dashboardResult.error)
                } else if (dashboardResult.medicationViewData != null) {
                    val medicationTakingList = ArrayList<MedicationResponse.Medicine>()
                    val medicationNotTakingList = ArrayList<MedicationResponse.Medicine>()
                    val medicationCompletList = ArrayList<MedicationResponse.Medicine>()
                    // Each medicine is tagged with its group's status so later actions know its
                    // section. Groups whose status matches none of the three constants are
                    // dropped.
                    for (map in dashboardResult.medicationViewData!!) {
                        if (map.status == fragment.CURRENTLY_TAKING) {
                            for (medicine in map.medicine) {
                                medicine.statusMedication = fragment.CURRENTLY_TAKING
                                medicationTakingList.add(medicine)
                            }
                        } else if (map.status == fragment.CURRENTLY_NOT_TAKING) {
                            for (medicine in map.medicine) {
                                medicine.statusMedication = fragment.CURRENTLY_NOT_TAKING
                                medicationNotTakingList.add(medicine)
                            }
                        } else if (map.status == fragment.COMPLETED) {
                            for (medicine in map.medicine) {
                                medicine.statusMedication = fragment.COMPLETED
                                medicationCompletList.add(medicine)
                            }
                        }
                    }

                    // medicationArrayList is rebuilt in section order: taking, then not taking,
                    // then completed. The per-section lists stay separate for the adapters.
                    fragment.medicationArrayList.clear()
                    fragment.binding.currentlyTakingEmptyText.text = fragment.resources.getString(R.string.no_medication_were_added)
                    fragment.binding.notTakingEmptyText.text = fragment.resources.getString(R.string.no_medication_were_added)
                    fragment.binding.completedEmptyText.text = fragment.resources.getString(R.string.no_medication_were_added)
                    //Set labels state
                    if (medicationTakingList.isNotEmpty()) {
                        fragment.medicationArrayList.addAll(medicationTakingList)
                        // A section is expanded only if it was showing its empty view. If the user
                        // had already expanded or collapsed it, that state is kept.
                        if (fragment.binding.currentlyTakingEmptyView.visibility == View.VISIBLE) {
                            fragment.binding.currentlyTakingContainer.visibility = View.VISIBLE
                            fragment.binding.currentlyTakingEmptyView.visibility = View.GONE
                            // Flip the section arrow to its expanded state
                            fragment.binding.currentlyTakingArrow.scaleY = -1f
                        }
                    } else {
                        // An empty section is collapsed and its arrow reset. Its empty view is not
                        // touched here.
                        fragment.binding.currentlyTakingContainer.visibility = View.GONE
                        fragment.binding.currentlyTakingArrow.scaleY = 1f
                    }

                    if (medicationNotTakingList.isNotEmpty()) {
                        fragment.medicationArrayList.addAll(medicationNotTakingList)
                        if (fragment.binding.notTakingEmptyView.visibility == View.VISIBLE) {
                            fragment.binding.notTakingContainer.visibility = View.VISIBLE
                            fragment.binding.notTakingEmptyView.visibility = View.GONE
                            fragment.binding.notTakingArrow.scaleY = -1f
                        }
                    } else {
                        fragment.binding.notTakingContainer.visibility = View.GONE
                        fragment.binding.notTakingArrow.scaleY = 1f
                    }

                    if (medicationCompletList.isNotEmpty()) {
                        fragment.medicationArrayList.addAll(medicationCompletList)
                        if (fragment.binding.completedEmptyView.visibility == View.VISIBLE) {
                            fragment.binding.completedContainer.visibility = View.VISIBLE
                            fragment.binding.completedEmptyView.visibility = View.GONE
                            fragment.binding.completedArrow.scaleY = -1f
                        }
                    } else {
                        fragment.binding.completedContainer.visibility = View.GONE
                        fragment.binding.completedArrow.scaleY = 1f
                    }

                    // Each RecyclerView gets its own adapter over its own list. deleteItemPosition
                    // later indexes into these lists, not medicationArrayList.
                    val simpleAdapterTaking = SimpleAdapter(fragment, medicationTakingList)
                    val simpleAdapterNotTaking = SimpleAdapter(
                        fragment,
                        medicationNotTakingList
                    )
                    val simpleAdapterComplete =
                        SimpleAdapter(fragment, medicationCompletList)

                    fragment.binding.currentlyTakingList.adapter = simpleAdapterTaking
                    fragment.binding.notTakingList.adapter = simpleAdapterNotTaking
                    fragment.binding.completedList.adapter = simpleAdapterComplete

                    // The fresh server data is stored so the offline branch below can show it
                    // later.
                    fragment.setRealmMedicationData(dashboardResult.medicationViewData!!)
                }
            } else {
                fragment.getRealmMedicationData()
            }
        }
    }

    /**
     * Handles the reply to a status change. On success it shows a toast, logs an analytics event
     * and reloads the whole list, so the sections are rebuilt by onMedicationsResult.
     */
    private fun onMedicationStatusResult(fragment: MedicationFragment, dashboardResult: DashboardResult?) {
        if (dashboardResult == null) {
            return
        }
        if (fragment.activity != null) {
            (fragment.requireActivity() as DashboardActivity).showLoading(View.GONE)
            if (dashboardResult.errorCode != null) {
                ProxyLinkHelper.handleErrorCode(
                    dashboardResult,
                    fragment.requireActivity() as DashboardActivity
                )
            } else if (dashboardResult.error != null) {
                (fragment.requireActivity() as DashboardActivity).showToast(dashboardResult.error)
            } else if (dashboardResult.medicationResultData != null) {
                (fragment.requireActivity() as DashboardActivity).showToast(fragment.getString(R.string.marked_currently_taking))
                val bundle = Bundle()
                bundle.putString("medication", "Medication status update - Currently Taking")
                fragment.firebaseAnalytics.a(bundle, "patientDetails")
                (fragment.requireActivity() as DashboardActivity).showLoading(View.VISIBLE)
                val model =
                    (fragment.requireActivity() as DashboardActivity).dashBoardViewModel
                // A null second argument is passed. The reply comes back through the view model's
                // medication list result.
                model.medicationListViewCall(
                    (fragment.requireActivity() as DashboardActivity).patientID, null
                )
                // The data is cleared after use so a repeated delivery of the same result does not
                // reload again.
                dashboardResult.medicationResultData = null
            }
        }
    }

    /**
     * Handles the reply to a delete. deletedItemId, deleteItemStatus and deleteItemPosition must
     * be set before the request, since they tell which item and section to update.
     */
    private fun onDeleteResult(fragment: MedicationFragment, dashboardResult: DashboardResult?) {
        if (dashboardResult == null) {
            return
        }
        if (fragment.activity != null) {
            (fragment.requireActivity() as DashboardActivity).showLoading(View.GONE)
            if (dashboardResult.errorCode != null) {
                ProxyLinkHelper.handleErrorCode(
                    dashboardResult,
                    fragment.requireActivity() as DashboardActivity
                )
            } else if (dashboardResult.error != null) {
                (fragment.requireActivity() as DashboardActivity).showToast(dashboardResult.error)
            } else if (dashboardResult.deleteDocumentsData.isNotEmpty()) {
                (fragment.requireActivity() as DashboardActivity).showToast(fragment.resources.getString(R.string.delete_success))
                // The flag is cleared after use so the same success is not handled twice.
                dashboardResult.deleteDocumentsData = ""
                var position = 0
                // Only the first medicine with a matching _id is removed. The loop breaks right
                // away because removing while iterating an ArrayList would throw on the next step.
                // If nothing matches, the list is left unchanged.
                for (medication in fragment.medicationArrayList) {
                    if (medication._id == fragment.deletedItemId) {
                        fragment.medicationArrayList.removeAt(position)
                        break
                    }
                    position += 1
                }

                //Set labels state
                fragment.binding.currentlyTakingEmptyText.text = fragment.resources.getString(R.string.no_medication_were_added)
                fragment.binding.notTakingEmptyText.text = fragment.resources.getString(R.string.no_medication_were_added)
                fragment.binding.completedEmptyText.text = fragment.resources.getString(R.string.no_medication_were_added)
                // deleteItemStatus picks the section. If it matches none of the three constants,
                // only the backing list changes and no adapter is updated.
                if (fragment.deleteItemStatus == fragment.CURRENTLY_TAKING) {
                    // remove from RecyclerView
                    (fragment.binding.currentlyTakingList.adapter as SimpleAdapter).remove(fragment.deleteItemPosition)
                    fragment.binding.currentlyTakingContainer.visibility = View.GONE
                    // After removal, a section with no items left shows its empty view. Otherwise
                    // its list stays visible.
                    if ((fragment.binding.currentlyTakingList.adapter as SimpleAdapter).itemCount <= 0) {
                        fragment.binding.currentlyTakingContainer.visibility = View.GONE
                        fragment.binding.currentlyTakingEmptyView.visibility = View.VISIBLE
                    } else {
                        fragment.binding.currentlyTakingContainer.visibility = View.VISIBLE
                        fragment.binding.currentlyTakingEmptyView.visibility = View.GONE
                    }
                    // The arrow is set to the expanded state whether or not items remain.
                    fragment.binding.currentlyTakingArrow.scaleY = -1f
                } else if (fragment.deleteItemStatus == fragment.CURRENTLY_NOT_TAKING) {
                    // remove from RecyclerView
                    (fragment.binding.notTakingList.adapter as SimpleAdapter).remove(fragment.deleteItemPosition)
                    fragment.binding.notTakingContainer.visibility = View.GONE
                    if ((fragment.binding.notTakingList.adapter as SimpleAdapter).itemCount <= 0) {
                        fragment.binding.notTakingContainer.visibility = View.GONE
                        fragment.binding.notTakingEmptyView.visibility = View.VISIBLE
                    } else {
                        fragment.binding.notTakingContainer.visibility = View.VISIBLE
                        fragment.binding.notTakingEmptyView.visibility = View.GONE
                    }
                    fragment.binding.notTakingArrow.scaleY = -1f
                } else if (fragment.deleteItemStatus == fragment.COMPLETED) {
                    // remove from RecyclerView
                    (fragment.binding.completedList.adapter as SimpleAdapter).remove(fragment.deleteItemPosition)
                    fragment.binding.completedContainer.visibility = View.GONE
                    if ((fragment.binding.completedList.adapter as SimpleAdapter).itemCount <= 0) {
                        fragment.binding.completedContainer.visibility = View.GONE
                        fragment.binding.completedEmptyView.visibility = View.VISIBLE
                    } else {
                        fragment.binding.completedContainer.visibility = View.VISIBLE
                        fragment.binding.completedEmptyView.visibility = View.GONE
                    }
                    fragment.binding.completedArrow.scaleY = -1f
                }
            }
        }
    }
}
