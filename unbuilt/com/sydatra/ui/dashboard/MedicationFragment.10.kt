package com.sydatra.ui.dashboard

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import com.sydatra.R
import com.sydatra.data.remote.reqres.MedicationResponse
import databinding.MedicationBinding
import io.realm.Realm

class MedicationFragment : Fragment(), SearchView.OnCloseListener,
    SearchView.OnQueryTextListener {

    private lateinit var binding: MedicationBinding
    var realmObject: Realm? = null

    private var medicationSelected: MedicationResponse.Medicine? = null
    private var spinnerMedicineSelected: String? = null
    private var isClickOnAlternativeSpinner = false
    private var deletedItemId: String? = null
    var isLoading = false

    /**
     * The dropdown is hidden on every call, but the details panel is only rewritten while
     * isClickOnAlternativeSpinner is set.
     */
    fun getAlternativesSelected(alternativeData: MedicationResponse.Alternative) {
        binding.medicationDetails.alternativesDropDown.visibility=View.GONE
        if(isClickOnAlternativeSpinner) {
            spinnerMedicineSelected=alternativeData._id
            binding.medicationDetails.medicineName.text = alternativeData.name
                ?: resources.getString(R.string.none_txt)
            // Missing text parts become empty strings and missing numbers become 0, so an
            // alternative without frequency or duration still renders, as "every 0" and "for 0",
            // with doubled spaces where parts are absent.
            val dosage =  (alternativeData.dosage
                ?: "") + " " + (alternativeData.unit?.unit?.es
                ?: "") + " " + (alternativeData.routeOfAdministration?.routeOfAdministration?.es
                ?: "") + " " + resources.getString(
                R.string.every_txt
            ) + " " + (alternativeData.frequency
                ?: 0) + " " + (alternativeData.frequencyTime?.time?.es
                ?: "") + " " + resources.getString(R.string.for_txt) + " " +
                    (alternativeData.duration
                        ?: 0) + " " + (alternativeData.durationTime?.time?.es ?: "")
            binding.medicationDetails.dosageDetails.text = dosage
            // Null and empty notes both fall back to the "none" string.
            binding.medicationDetails.notesText.text = if ((alternativeData.notes
                    ?: "").isNotEmpty()
            ) alternativeData.notes else resources.getString(
                R.string.none_txt
            )
            // A missing creation date is passed to the formatter as an empty string rather than
            // skipped.
            binding.medicationDetails.createdDate.text =
                AppUtils.Helper.formatMonthDayYear(alternativeData.createdAt ?: "")
        }
    }

    /**
     * Returning true consumes the close event, so the search view keeps its current state.
     */
    override fun onClose(): Boolean {
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        // The search view is taken to always pass a non-null query; a null here throws before
        // filtering.
        filter(query!!)
        // Returning false leaves the search view's default handling in place after filtering.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // The view is updated for the current mode before any data is loaded.
        getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)
        if (activity != null && (requireActivity() as DashboardActivity).isToolbarShadowVisible) {
            (requireActivity() as DashboardActivity).showToolbarShadow()
        }
        // When connected, the list is fetched again on each resume behind a loading indicator;
        // offline, it is read from the local Realm copy instead.
        if (activity!=null && (requireActivity() as DashboardActivity).isConnected) {
            (requireActivity() as DashboardActivity).showLoading(0)
            (requireActivity() as DashboardActivity).dashBoardViewModel.medicationListViewCall(
                (requireActivity() as DashboardActivity).patientID, null
            )
        } else {
            getRealmMedicationData()
        }

    }


    class CustomDropDownAdapter(
        val context: Fragment,
        var listItems: List<MedicationResponse.Alternative>,
    ) :
        RecyclerView.Adapter<CustomDropDownAdapter.SimpleViewHolder>() {
        override fun getItemCount(): Int {
            return listItems.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CustomDropDownAdapter.SimpleViewHolder {
            // The row is inflated from the hosting fragment's activity, so binding rows after the
            // fragment is detached throws.
            val v: View = LayoutInflater.from(this.context.requireActivity())
                .inflate(R.layout.alternative_row_item, parent, false)
            return SimpleViewHolder(v)
        }


        override fun onBindViewHolder(holder: CustomDropDownAdapter.SimpleViewHolder, position: Int) {
            // The row whose id matches medicationSelected is labelled as the prescribed medicine;
            // every other row is numbered from 1 by adapter position, so position 0 reads
            // "alternative 1" even when the prescribed row sits elsewhere in the list.
            val encounterData = (context as MedicationFragment).medicationSelected?._id == listItems[position]._id
            val selectedEncounterStatus =
                if (encounterData)
                    (context as MedicationFragment).resources.getString(R.string.action_medical)
                else
                    this.context.getString(R.string.alternative_txt) + " " + (position + 1)
            holder.title.text = selectedEncounterStatus
            holder.nameMedicine.text = listItems[position].name
            // Tapping the prescribed row restores it through getBackMedicineSelected; tapping any
            // other row shows that alternative in the details panel.
            holder.itemLL.setOnClickListener { v ->
                if(((context as MedicationFragment).medicationSelected?._id == listItems[position]._id)){
                    (context as MedicationFragment).getBackMedicineSelected()
                } else {

                    (context as MedicationFragment).getAlternativesSelected(
                        listItems[position]
                    )

                }
            }

        }

        inner class SimpleViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById<View>(R.id.alternativeTitle) as TextView
            val nameMedicine: TextView = view.findViewById<View>(R.id.alternativeMedicine) as TextView
            val itemLL: ConstraintLayout = view.findViewById<View>(R.id.itemLL) as ConstraintLayout
        }


    }

    companion object {
        // Confirm button of the delete dialog: remembers the id and requests the deletion
        private fun onDeleteMedicationConfirmed(
            dialog: Dialog,
            fragment: MedicationFragment,
            MedicineId: String,
            v: View,
        ) {
            dialog.dismiss()
            // The id is stored before the delete request so the result can be matched to the
            // removed item.
            fragment.deletedItemId = MedicineId
            (fragment.requireActivity() as DashboardActivity).showLoading(0)
            (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.medicationDeleteCall(
                MedicineId
            )
        }

        private fun onDeleteMedicationCancelled(dialog: Dialog, v: View) {
            dialog.dismiss()
        }
    }


}
