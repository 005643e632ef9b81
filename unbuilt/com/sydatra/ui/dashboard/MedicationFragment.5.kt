package com.sydatra.ui.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.sydatra.R
import com.sydatra.data.remote.reqres.MedicationResponse
import databinding.MedicationBinding

import app.ui.AppUtils
import analytics.AnalyticsProvider

import io.realm.Realm

class MedicationFragment : Fragment(), SearchView.OnQueryTextListener, SearchView.OnCloseListener{

	private lateinit var binding:MedicationBinding
	private var realmObject:Realm? = null
	private var medicationSelected: MedicationResponse.Medicine? = null
	private var isClickOnAlternativeSpinner = false
	private var isKeyBoardVisible = false
	private var spinnerMedicineSelected : String = ""
	private var deletedItemId : String = ""

	private val CURRENTLY_TAKING = 1
	private val CURRENTLY_NOT_TAKING = 2
	private val COMPLETED = 3
	private lateinit var firebaseAnalytics: FirebaseAnalytics

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return initViews(inflater.inflate(R.layout.activity_medication_fragment_layout, container, false))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		getRealmInstanceData()
		firebaseAnalytics = AnalyticsProvider.instance()
		observers()
		binding.listSearch.setHasFixedSize(true)
		binding.listSearch.layoutManager = LinearLayoutManager(requireActivity())
		binding.reqRes.setHasFixedSize(true)
		binding.reqRes.layoutManager = LinearLayoutManager(requireActivity())
		binding.medicineReqRes.setHasFixedSize(true)
		binding.medicineReqRes.layoutManager = LinearLayoutManager(requireActivity())

		onClickListener()
	}

	private fun getRealmInstanceData() {
		// Obtained on every view creation; the instance is reused by later transactions on this
		// fragment.
		realmObject = Realm.getDefaultInstance();
	}

	private fun getRealmMedicationData() {
		// Removes the locally cached Medication whose _id matches deletedItemId; no match
		// (including the initial empty id) leaves the store unchanged.
		realmObject?.executeTransaction { innerRealm: Realm ->
			val deletedItem = innerRealm.where(
				Medication::class.java).equalTo("_id", deletedItemId).findFirst()
			if (deletedItem != null) {
				deletedItem.deleteFromRealm()
			}
		}
	}

	@SuppressLint("SetTextI18n")
	fun getMedicinePopupView(medicines: MedicationResponse.Medicine) {
		when {
			isKeyBoardVisible -> {
				AppUtils.Helper.hideKeyboard(requireActivity())
			}
			else -> {}
		}
		binding.popupBackground.visibility = View.VISIBLE
		binding.popupLayout.visibility = View.VISIBLE
		(activity as DashboardActivity).showToolbarShadow()
		medicationSelected = medicines
		// The two options always list the statuses other than the current one; an unrecognised
		// status leaves the previous labels in place.
		when (medicines.statusMedication) {
			CURRENTLY_TAKING -> {
				binding.medicinePopup.firstStatusOption.text = resources.getString(R.string.currently_not_taking)
				binding.medicinePopup.secondStatusOption.text =
					resources.getString(R.string.completed_txt)
			}
			CURRENTLY_NOT_TAKING -> {
				binding.medicinePopup.firstStatusOption.text =
					resources.getString(R.string.currently_taking)
				binding.medicinePopup.secondStatusOption.text =
					resources.getString(R.string.completed_txt)
			}
			COMPLETED -> {
				binding.medicinePopup.firstStatusOption.text = resources.getString(R.string.currently_not_taking)
				binding.medicinePopup.secondStatusOption.text =
					resources.getString(R.string.currently_taking)
			}
		}

		// Cleared each time the popup opens so a choice from a previously shown medicine does not
		// carry over.
		spinnerMedicineSelected = ""
		binding.medicinePopup.alternativeList.setHasFixedSize(true)
		binding.medicinePopup.alternativeList.layoutManager = LinearLayoutManager(requireActivity())
		// The dropdown only appears when alternatives exist; the selected medicine is then
		// prepended as the first entry so it can be chosen alongside its alternatives.
		isClickOnAlternativeSpinner = medicines.alternative.isNotEmpty()

		// Stays the "none" text when no doctor is attached, and the speciality line stays empty.
		var doctorName = resources.getString(R.string.none_txt)
		var doctorSpeciality = ""
		if (medicines.doctor != null) {
			(medicines.doctor?.speciality?: arrayListOf()).forEach {
				// Specialities are joined with " ," in list order; a non-empty free-text "other"
				// wins over the Spanish speciality name, e.g. ["Cardiology", other="Sports"] gives
				// "Cardiology ,Sports".
				doctorSpeciality = if (doctorSpeciality.isNotEmpty()) {
					""+"$doctorSpeciality ,${if((it.other ?: "").isNotEmpty()) it.other ?: "" else it.speciality?.es ?: ""}"
				} else {
					if ((it.other ?: "").isNotEmpty()) it.other ?: "" else it.speciality?.es ?: ""
				}
			}
			// Builds e.g. "Dr. Ana Ruiz (MPPS: 123)"; missing name parts or number become empty
			// strings rather than "null".
			doctorName = "${"Dr. ".plus(
				medicines.doctor?.firstName ?: ""
			)} ${medicines.doctor?.lastName ?: ""} ".plus("(MPPS: ")
				.plus("${medicines.doctor?.mppsNumber ?: ""})")
		}

		binding.medicinePopup.doctorNameText.text = doctorName
		binding.medicinePopup.doctorSpecialityText.text = doctorSpeciality

		val medicineList = arrayListOf<MedicationResponse.Alternative>()
		when {
			isClickOnAlternativeSpinner -> {
				binding.medicinePopup.alternativeTitle.visibility = View.VISIBLE
				binding.medicinePopup.alternativeDropDown.visibility = View.VISIBLE
				// The double-bang on _id and alternative throws if medicationSelected lost them;
				// both are read from the medicine assigned just above, whose alternative list is
				// non-empty on this branch.
				medicineList.add(
					MedicationResponse.Alternative(
						_id = medicationSelected?._id!!,
						alternative = medicationSelected?.alternative!!,
						alternativeId =  "",
						createdAt =  medicationSelected?.createdAt ?: "",
						doctor =  doctorName,
						dosage =  medicationSelected?.dosage,
						duration = medicationSelected?.duration,
						durationTime = medicationSelected?.durationTime,
						frequency = medicationSelected?.frequency,
						frequencyTime = medicationSelected?.frequencyTime,
						isChecked = false, name = medicationSelected?.name,
						notes = medicationSelected?.notes,
						patient = null,
						reactions_Observations = null,
						uses = null,
						routeOfAdministration = medicationSelected?.routeOfAdministration,
						statusMedication = medicationSelected?.statusMedication ?: 0,
						unit = medicationSelected?.unit,
						updatedAt = medicationSelected?.updatedAt ?: "")
				)
				medicineList.addAll(medicines.alternative)
			}
			else -> {
				binding.medicinePopup.alternativeDropDown.visibility = View.GONE
				binding.medicinePopup.alternativeTitle.visibility = View.GONE
			}
		}

		val medicationAdapter = CustomDropDownAdapter(this, medicineList)
		binding.medicinePopup.alternativeList.adapter = medicationAdapter
		binding.medicinePopup.medicineNameText.text = medicines.name ?: resources.getString(R.string.none_txt)
		// Free-text indications take precedence; otherwise the line is assembled from dosage,
		// unit, route, "every" frequency and "for" duration, with absent numbers shown as 0.
		binding.medicinePopup.indicationsText.text = if (
			(medicines.indications ?: "").isNotEmpty()) medicines.indications else "${medicines.dosage ?: ""} " +
				"${medicines.unit?.unit?.es ?: ""} ${medicines.routeOfAdministration?.routeOfAdministration?.es ?: ""} "
				.plus(
					"${resources.getString(R.string.every_txt)} ${medicines.frequency ?: 0} ".plus(
						"${medicines.frequencyTime?.time?.es ?: ""} "
						).plus(
						"${resources.getString(R.string.for_txt)} ${medicines.duration ?: 0} "
						).plus(medicines.durationTime?.time?.es ?: "")
				)
		binding.medicinePopup.notesText.text = if ((medicines.notes ?: "").isNotEmpty()) medicines.notes else resources.getString(R.string.none_txt)
		// The layout hides only on null, so an empty-string indications value still shows the
		// layout with the assembled dosage line.
		when {
			medicines.indications == null -> {
				binding.medicinePopup.indicationsLayout.visibility = View.GONE
			}
			else -> {
				binding.medicinePopup.indicationsLayout.visibility = View.VISIBLE
			}
		}
		// An absent creation date is passed as an empty string to the formatter.
		binding.medicinePopup.createdDateText.text = AppUtils.Helper.formatMonthDayYear(medicines.createdAt ?: "")
	}
}
