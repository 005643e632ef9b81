/*
 * Shows a patient's medicines in three sections keyed by status code (0 currently taking, 10
 * currently not taking, 20 completed), filled from the dashboard view model when connected and
 * from a Realm copy otherwise. onResume asks for the list. The list handler regroups it, sets new
 * adapters, keeps medicationArrayList as the flat source for search and rewrites the patient's
 * Realm records. Tapping a row opens a bottom-sheet popup; medicationSelected and
 * spinnerMedicineSelected decide which id a status change targets, and each status result reloads
 * the list. A swipe-revealed delete passes through a confirm dialog, a delete request and an
 * in-place row removal, carried across those steps by deleteItemPosition, deleteItemStatus and
 * deletedItemId.
 */
package com.sydatra.ui.dashboard

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsProvider
import app.ui.AppUtils
import app.ui.KeyboardVisibilityListener
import app.ui.SwipeLayoutProvider
import bindings.MedicationBinding
import bindings.MedicationPopupBinding
import com.daimajia.swipe.SwipeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.exception.QBResponseException
import com.sydatra.R
import com.sydatra.data.model.realm.AlternativeRealm
import com.sydatra.data.model.realm.DoctorMedicationRealm
import com.sydatra.data.model.realm.DurationTimeRealm
import com.sydatra.data.model.realm.FrequencyTimeRealm
import com.sydatra.data.model.realm.MedicationRealm
import com.sydatra.data.model.realm.MedicationViewDataRealm
import com.sydatra.data.model.realm.MedicineRealm
import com.sydatra.data.model.realm.RouteOfAdministrationRealm
import com.sydatra.data.model.realm.RouteOfAdministrationXRealm
import com.sydatra.data.model.realm.SpecialityRealm
import com.sydatra.data.model.realm.SpecialityRealmX
import com.sydatra.data.model.realm.SubSpecialityRealm
import com.sydatra.data.model.realm.SubSpecialityRealmX
import com.sydatra.data.model.realm.TimeRealm
import com.sydatra.data.model.realm.TimeXRealm
import com.sydatra.data.model.realm.UnitRealm
import com.sydatra.data.model.realm.UnitXRealm
import com.sydatra.data.remote.reqres.MedicationResponse
import com.sydatra.ui.adapters.PositionClickRouter
import com.sydatra.ui.dialog.ProgressDialogFragment
import com.sydatra.ui.medication.AddEditMedicationActivity
import com.sydatra.utils.SwipeItemManager
import chat.ChatDialogLoader
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.request.QBRequestGetBuilder
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import observers.ActivityBillingObserver
import views.ViewFinder
import java.util.ArrayList
import java.util.Locale

/**
 * The medication tab: the patient's medicines grouped as currently taking, not taking and
 * completed, searched on the device and kept in Realm for offline use; a row opens its details and
 * alternatives, where its status changes or it is edited; swiping a row deletes it.
 */
class MedicationFragment : Fragment(), SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    /*Globe views*/
    private lateinit var binding: MedicationBinding


    /**
     * Empty means the popup shows the prescribed medicine. It holds an alternative's _id once a
     * row of the alternatives list is picked. The status handlers send this id instead of
     * medicationSelected's whenever it is non-empty, so a status change then applies to the
     * alternative. Every popup open clears it, and so does getBackMedicineSelected.
     */
    private var spinnerMedicineSelected = ""

    /**
     * Set by onDeleteMedicationConfirmed just before the delete request. Once the server confirms,
     * onDeleteResult removes the first medicationArrayList entry with this _id.
     */
    private var deletedItemId: String? = null

    /**
     * Row index within the adapter of the section named by deleteItemStatus, not within
     * medicationArrayList. handleDeleteClick records it before the dialog opens, and
     * onDeleteResult passes it to SimpleAdapter.remove.
     */
    private var deleteItemPosition = 0

    /**
     * Status code of the row being deleted; onDeleteResult uses it to choose which of the three
     * RecyclerView adapters loses the row. A value other than the three codes removes the medicine
     * from medicationArrayList but from no adapter.
     */
    private var deleteItemStatus = 0


    /**
     * Assigned in onViewCreated; the status result handlers log through it, so they must not run
     * before the view has been created.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * True while the open popup's medicine has alternatives. It gates both the list toggle in
     * onExpandClick and getAlternativesSelected, so in a popup without alternatives those clicks
     * change nothing.
     */
    private var isClickOnAlternativeSpinner = false

    /**
     * Kept current by onKeyboardVisibilityChanged. Opening the popup and onCollapseClick hide the
     * keyboard only when this is true.
     */
    private var isKeyBoardVisible = false

    /**
     * Read by onChiefComplaintClick: while true, the chief-complaint path is skipped and the
     * chat-dialog path runs instead.
     */
    private var isLoading = false


    /**
     * One Realm instance for this fragment, opened in onViewCreated. Every read and write goes
     * through null-safe calls, so without an instance the offline read and the save both do
     * nothing.
     */
    private var realmObject: Realm? = null


    //medication
    private var medicationArrayList = arrayListOf<MedicationResponse.Medicine>()
    /**
     * The medicine whose popup was opened last. The status, edit and alternative-row handlers all
     * read it, and the status handlers use !! on its _id, so they must only run after
     * getMedicinePopupView has set it.
     */
    private var medicationSelected: MedicationResponse.Medicine? = null


    /**
     * Status codes shared by the server groups, the search filter, the Realm copy and the popup
     * labels. A medicine with any other code is left out of every section, both online and
     * offline.
     */
    private val CURRENTLY_TAKING        = 0
    private val CURRENTLY_NOT_TAKING    = 10
    private val COMPLETED               = 20


    //zoom View For PopUp Window
    val minZoomPercent = 0.5f
    val maxZoomPercent = 30f

    var inDetails = false
    var inCharacteristics = false


    //intent From Activity
    private lateinit var inputSearchItem: String


    private var addInvoiceFrom: String = ""
    private var ifUpdateInvoiceData: Boolean = false


    private var medicinePosition: Int = 0

    private lateinit var tabsArrayList: MutableList<String>
    private var lastCustomSearch: String = ""
    private lateinit var selectedDate: String
    private var isAPICalled = false
    private lateinit var dashboardActivity: DashboardActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initViews throws if any expected view is missing, so binding is complete before
        // onViewCreated runs.
        return initViews(inflater.inflate(R.layout.activity_medication_fragment_layout, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Realm instance must exist before onResume, whose offline branch reads from it, and
        // before the first list result, which writes to it.
        getRealmInstanceData()
        firebaseAnalytics = AnalyticsProvider.getInstance()
        // Observers are registered here, before onResume sends the first list request.
        observers()
        // Each section's RecyclerView gets its layout manager once; the adapters are replaced on
        // every refresh, search and offline load.
        binding.medicationCurrTakingRv.setHasFixedSize(true)
        binding.medicationCurrTakingRv.layoutManager = LinearLayoutManager(requireActivity())
        binding.medicationCurrNotTakingRv.setHasFixedSize(true)
        binding.medicationCurrNotTakingRv.layoutManager = LinearLayoutManager(requireActivity())
        binding.medicationCompletedRv.setHasFixedSize(true)
        binding.medicationCompletedRv.layoutManager = LinearLayoutManager(requireActivity())

        onClickListener()
    }

    private fun getRealmInstanceData() {
        // Realm.getDefaultInstance opens the default configuration on the calling thread; the same
        // instance then serves every Realm read and write in this fragment.
        realmObject = Realm.getDefaultInstance();
    }

    /** Offline: the list is read back from the copy setRealmMedicationData keeps. */
    private fun getRealmMedicationData() {
        // With no Realm instance nothing is loaded, and the sections keep whatever adapters they
        // already had.
        realmObject?.let { loadMedicationsFromRealm(this, it) }
    }

    // Removes the objects nested under a stored record; the record itself is deleted by the caller.
    private fun deleteStoredMedication(record: MedicationRealm) {
        // Realm deletes no linked objects on its own, so the tree under the record is walked and
        // removed bottom up. Each time, unit or route object nested in another is deleted before
        // the object that links it, because fields of a deleted object can no longer be read. This
        // must run inside a write transaction; setRealmMedicationData calls it within its own.
        record.data?.forEach { datum ->
            datum?.medicine?.forEach { medicine ->
                medicine?.alternative?.forEach { alt ->
                    alt?.durationTime?.time?.let { RealmObject.deleteFromRealm(it) }
                    alt?.durationTime?.let { RealmObject.deleteFromRealm(it) }
                    alt?.frequencyTime?.time?.let { RealmObject.deleteFromRealm(it) }
                    alt?.frequencyTime?.let { RealmObject.deleteFromRealm(it) }
                    alt?.routeOfAdministration?.routeOfAdministration?.let { RealmObject.deleteFromRealm(it) }
                    alt?.routeOfAdministration?.let { RealmObject.deleteFromRealm(it) }
                    alt?.unit?.unit?.let { RealmObject.deleteFromRealm(it) }
                    alt?.unit?.let { RealmObject.deleteFromRealm(it) }
                }
                // The list entries go only after the loop, which still has to read each
                // alternative's links.
                medicine?.alternative?.deleteAllFromRealm()
                // setRealmMedicationData creates a separate doctor object for each medicine, so
                // deleting this one leaves other medicines' doctors in place.
                medicine?.doctor?.let { doctor ->
                    doctor.speciality?.forEach { s -> s?.speciality?.let { RealmObject.deleteFromRealm(it) } }
                    doctor.speciality?.deleteAllFromRealm()
                    doctor.subSpeciality?.forEach { s -> s?.subSpeciality?.let { RealmObject.deleteFromRealm(it) } }
                    doctor.subSpeciality?.deleteAllFromRealm()
                    RealmObject.deleteFromRealm(doctor)
                }
                medicine?.durationTime?.time?.let { RealmObject.deleteFromRealm(it) }
                medicine?.durationTime?.let { RealmObject.deleteFromRealm(it) }
                medicine?.frequencyTime?.time?.let { RealmObject.deleteFromRealm(it) }
                medicine?.frequencyTime?.let { RealmObject.deleteFromRealm(it) }
                medicine?.routeOfAdministration?.routeOfAdministration?.let { RealmObject.deleteFromRealm(it) }
                medicine?.routeOfAdministration?.let { RealmObject.deleteFromRealm(it) }
                medicine?.unit?.unit?.let { RealmObject.deleteFromRealm(it) }
                medicine?.unit?.let { RealmObject.deleteFromRealm(it) }
            }
            // The medicines of this datum are deleted after their nested objects, and the data
            // entries at the end of the loop.
            datum?.medicine?.deleteAllFromRealm()
        }
        record.data?.deleteAllFromRealm()
    }

    @SuppressLint("SetTextI18n")
    fun getMedicinePopupView(medicines: MedicationResponse.Medicine) {
        // An open keyboard is hidden before the bottom sheet appears.
        when {
            isKeyBoardVisible -> {
                AppUtils.Helper.hideKeyboard(requireActivity())
            }
            else -> {}
        }
        // The coordinator holds the bottom sheet, so both must be visible. The bottom-sheet
        // callback and the close handlers set both back to GONE.
        binding.medicationCoordinatorLL.visibility = View.VISIBLE
        binding.medicationPopupLL.visibility = View.VISIBLE
        (activity as DashboardActivity).showToolbarShadow()
        medicationSelected = medicines
        // The two option labels name the statuses the medicine can move to. For 0 they read not
        // taking and completed; for 10, taking and completed; for 20, not taking and taking.
        // onCurrentlyTakingClick and updateMedicationStatus choose the same targets from the same
        // status, so the labels and the requests agree. A status outside the three codes keeps the
        // labels of the previous popup.
        when (medicines.statusMedication) {
            CURRENTLY_TAKING -> {
                binding.popupLL.currentlyTakingTV.text = resources.getString(R.string.currently_not_taking)
                binding.popupLL.completedMedicationTV.text =
                    resources.getString(R.string.completed_txt)
            }
            CURRENTLY_NOT_TAKING -> {
                binding.popupLL.currentlyTakingTV.text =
                    resources.getString(R.string.currently_taking)
                binding.popupLL.completedMedicationTV.text =
                    resources.getString(R.string.completed_txt)
            }
            COMPLETED -> {
                binding.popupLL.currentlyTakingTV.text = resources.getString(R.string.currently_not_taking)
                binding.popupLL.completedMedicationTV.text =
                    resources.getString(R.string.currently_taking)
            }
        }

        // A fresh popup always starts on the prescribed medicine, whatever alternative the
        // previous popup showed.
        spinnerMedicineSelected = ""
        binding.popupLL.spinnerAlternativeRv.setHasFixedSize(true)
        binding.popupLL.spinnerAlternativeRv.layoutManager = LinearLayoutManager(requireActivity())
        // The alternatives flag is set from this medicine, before the list below is built.
        isClickOnAlternativeSpinner = medicines.alternative.isNotEmpty()

        // Without a doctor, the name reads none_txt and the speciality line stays empty.
        var doctorName = resources.getString(R.string.none_txt)
        var doctorSpeciality = ""
        if (medicines.doctor != null) {
            (medicines.doctor?.speciality?: arrayListOf()).forEach {
                doctorSpeciality = if (doctorSpeciality.isNotEmpty()) {
                    ""+"$doctorSpeciality ,${if((it?.other ?: "").isNotEmpty()) it?.other ?: "" else it?.speciality?.es ?: ""}"
                } else {
                    if ((it?.other ?: "").isNotEmpty()) it?.other ?: "" else it?.speciality?.es ?: ""
                }
            }
            // Builds "Dr. <first> <last> (MPPS: <number>)". Missing parts become empty strings, so
            // a doctor with no fields set reads "Dr.   (MPPS: )" with three spaces.
            doctorName = "${"Dr. ".plus(
                medicines.doctor?.firstName ?: ""
            )} ${medicines.doctor?.lastName ?: ""} ".plus("(MPPS: ")
                .plus("${medicines.doctor?.mppsNumber ?: ""})")
        }

        binding.popupLL.medicineDoctor.text = doctorName
        binding.popupLL.medicineDoctorSpec.text = doctorSpeciality

        // The list under the alternatives toggle. The prescribed medicine comes first, rebuilt as
        // an Alternative with the same _id so CustomDropDownAdapter can tell it apart, then the
        // alternatives in their given order. Without alternatives the list stays empty and its
        // toggle and message are hidden.
        val medicineList = arrayListOf<MedicationResponse.Alternative>()
        when {
            isClickOnAlternativeSpinner -> {
                binding.popupLL.alternativeMsg.visibility = View.VISIBLE
                binding.popupLL.dropDownAlternate.visibility = View.VISIBLE
                // medicationSelected equals medicines at this point. The doctor field takes the
                // formatted doctor line rather than the doctor object, and patient is left null.
                medicineList.add(
                    MedicationResponse.Alternative(
                        _id = medicationSelected?._id!!,
                        alternative = medicationSelected?.alternative!!,
                        createdAt =  medicationSelected?.createdAt ?: "",
                        doctor =  doctorName,
                        dosage =  medicationSelected?.dosage,
                        duration = medicationSelected?.duration,
                        durationTime = medicationSelected?.durationTime,
                        frequency = medicationSelected?.frequency,
                        frequencyTime = medicationSelected?.frequencyTime,
                        name = medicationSelected?.name,
                        notes = medicationSelected?.notes,
                        patient = null,
                        routeOfAdministration = medicationSelected?.routeOfAdministration,
                        unit = medicationSelected?.unit,
                        updatedAt = medicationSelected?.updatedAt ?: "")
                )
                medicineList.addAll(medicines.alternative)
            }
            else -> {
                binding.popupLL.dropDownAlternate.visibility = View.GONE
                binding.popupLL.alternativeMsg.visibility = View.GONE
            }
        }

        // A new adapter on each popup open, so rows from an earlier popup never remain.
        val medicationAdapter = CustomDropDownAdapter(this, medicineList)
        binding.popupLL.spinnerAlternativeRv.adapter = medicationAdapter
        binding.popupLL.medicineName.text = medicines.name ?: resources.getString(R.string.none_txt)
        // Gives the same text getBackMedicineSelected builds with a StringBuilder: free-text
        // indications when present, otherwise the dosage schedule line from dosage, unit, route,
        // frequency and duration.
        binding.popupLL.medicineIndication.text = if (
            (medicines.indications ?: "").isNotEmpty()) medicines.indications else "${medicines.dosage ?: ""} " +
                "${medicines.unit?.unit?.es ?: ""} ${medicines.routeOfAdministration?.routeOfAdministration?.es ?: ""} "
                .plus(
                    "${resources.getString(R.string.every_txt)} ${medicines.frequency ?: 0} ".plus(
                        "${medicines.frequencyTime?.time?.es ?: ""} "
                        ).plus(
                        "${resources.getString(R.string.for_txt)} ${medicines.duration ?: 0} "
                        ).plus(medicines.durationTime?.time?.es ?: "")
                )
        binding.popupLL.medicineNotes.text = if ((medicines.notes ?: "").isNotEmpty()) medicines.notes else resources.getString(R.string.none_txt)
        // The indication view is hidden only when indications is null. An empty string keeps it
        // visible, showing the schedule line built above.
        when {
            medicines.indications == null -> {
                binding.popupLL.medicineIndication.visibility = View.GONE
            }
            else -> {
                binding.popupLL.medicineIndication.visibility = View.VISIBLE
            }
        }
        // A missing creation date is passed to formatMonthDayYear as an empty string.
        binding.popupLL.medicineDate.text = AppUtils.Helper.formatMonthDayYear(medicines.createdAt ?: "")
    }



    // Binds every view of the medication layout; a missing view fails with its resource name.
    private fun initViews(view: View): View {
        val addMedicationTV = ViewFinder.findChildViewById(R.id.addMedicationTV, view) as TextView?
            ?: view.missing(R.id.addMedicationTV)
        val btnTalkToDoc = ViewFinder.findChildViewById(R.id.btn_medication_talkto_doc, view) as Button?
            ?: view.missing(R.id.btn_medication_talkto_doc)
        val completedLL = ViewFinder.findChildViewById(R.id.completedLL, view) as LinearLayout?
            ?: view.missing(R.id.completedLL)
        val completedMedicationHeaderLL = ViewFinder.findChildViewById(R.id.completedMedicationHeaderLL, view) as LinearLayout?
            ?: view.missing(R.id.completedMedicationHeaderLL)
        // Lookups whose result is not kept still make inflation fail at once, naming the resource,
        // if the layout lacks that view.
        ViewFinder.findChildViewById(R.id.completedMedicationHeaderTV, view) as TextView?
            ?: view.missing(R.id.completedMedicationHeaderTV)
        val completedSelector = ViewFinder.findChildViewById(R.id.completedSelector, view) as ImageView?
            ?: view.missing(R.id.completedSelector)
        // The layout's root is a RelativeLayout
        view as RelativeLayout
        val currNotTakingSelector = ViewFinder.findChildViewById(R.id.currNotTakingSelector, view) as ImageView?
            ?: view.missing(R.id.currNotTakingSelector)
        val currTakingSelector = ViewFinder.findChildViewById(R.id.currTakingSelector, view) as ImageView?
            ?: view.missing(R.id.currTakingSelector)
        val currentlyNotTakingHeaderLL = ViewFinder.findChildViewById(R.id.currentlyNotTakingHeaderLL, view) as LinearLayout?
            ?: view.missing(R.id.currentlyNotTakingHeaderLL)
        ViewFinder.findChildViewById(R.id.currentlyNotTakingHeaderTV, view) as TextView?
            ?: view.missing(R.id.currentlyNotTakingHeaderTV)
        val currentlyNotTakingLL = ViewFinder.findChildViewById(R.id.currentlyNotTakingLL, view) as LinearLayout?
            ?: view.missing(R.id.currentlyNotTakingLL)
        val currentlyTakingHeaderLL = ViewFinder.findChildViewById(R.id.currentlyTakingHeaderLL, view) as LinearLayout?
            ?: view.missing(R.id.currentlyTakingHeaderLL)
        ViewFinder.findChildViewById(R.id.currentlyTakingHeaderTV, view) as TextView?
            ?: view.missing(R.id.currentlyTakingHeaderTV)
        val currentlyTakingLL = ViewFinder.findChildViewById(R.id.currentlyTakingLL, view) as LinearLayout?
            ?: view.missing(R.id.currentlyTakingLL)
        val medicationCompletedRv = ViewFinder.findChildViewById(R.id.medication_completed_rv, view) as RecyclerView?
            ?: view.missing(R.id.medication_completed_rv)
        val medicationCoordinatorLL = ViewFinder.findChildViewById(R.id.medicationCoordinatorLL, view) as CoordinatorLayout?
            ?: view.missing(R.id.medicationCoordinatorLL)
        val medicationCurrNotTakingRv = ViewFinder.findChildViewById(R.id.medication_curr_not_taking_rv, view) as RecyclerView?
            ?: view.missing(R.id.medication_curr_not_taking_rv)
        val medicationCurrTakingRv = ViewFinder.findChildViewById(R.id.medication_curr_taking_rv, view) as RecyclerView?
            ?: view.missing(R.id.medication_curr_taking_rv)
        val medicationPopupLL = ViewFinder.findChildViewById(R.id.medicationPopupLL, view) as LinearLayout?
            ?: view.missing(R.id.medicationPopupLL)
        val medicationScrollRl = ViewFinder.findChildViewById(R.id.medicationScrollRl, view) as RelativeLayout?
            ?: view.missing(R.id.medicationScrollRl)
        ViewFinder.findChildViewById(R.id.medication_title, view) as TextView?
            ?: view.missing(R.id.medication_title)
        val noMedCompleted = ViewFinder.findChildViewById(R.id.noMedCompleted, view) as TextView?
            ?: view.missing(R.id.noMedCompleted)
        val noMedCompletedLL = ViewFinder.findChildViewById(R.id.noMedCompletedLL, view) as LinearLayout?
            ?: view.missing(R.id.noMedCompletedLL)
        val noMedCurrentlyNotTaking = ViewFinder.findChildViewById(R.id.noMedCurrentlyNotTaking, view) as TextView?
            ?: view.missing(R.id.noMedCurrentlyNotTaking)
        val noMedCurrentlyNotTakingLL = ViewFinder.findChildViewById(R.id.noMedCurrentlyNotTakingLL, view) as LinearLayout?
            ?: view.missing(R.id.noMedCurrentlyNotTakingLL)
        val noMedCurrentlyTaking = ViewFinder.findChildViewById(R.id.noMedCurrentlyTaking, view) as TextView?
            ?: view.missing(R.id.noMedCurrentlyTaking)
        val noMedCurrentlyTakingLL = ViewFinder.findChildViewById(R.id.noMedCurrentlyTakingLL, view) as LinearLayout?
            ?: view.missing(R.id.noMedCurrentlyTakingLL)
        ViewFinder.findChildViewById(R.id.noMedicationTV, view) as TextView?
            ?: view.missing(R.id.noMedicationTV)
        // The popup's views below are searched under popupView rather than the whole layout, so
        // each id resolves to the popup's own child.
        val popupView: View = ViewFinder.findChildViewById(R.id.popupLL, view)
            ?: view.missing(R.id.popupLL)

        /* Medication popup views*/
        val alternativeMsg = ViewFinder.findChildViewById(R.id.alternative_msg, popupView) as TextView?
            ?: popupView.missing(R.id.alternative_msg)
        val completedMedicationTV = ViewFinder.findChildViewById(R.id.completedMedicationTV, popupView) as TextView?
            ?: popupView.missing(R.id.completedMedicationTV)
        val currentlyTakingTV = ViewFinder.findChildViewById(R.id.currentlyTakingTV, popupView) as TextView?
            ?: popupView.missing(R.id.currentlyTakingTV)
        val dropDownAlternate = ViewFinder.findChildViewById(R.id.dropDownAlternate, popupView) as TextView?
            ?: popupView.missing(R.id.dropDownAlternate)
        val editMedication = ViewFinder.findChildViewById(R.id.editMedication, popupView) as TextView?
            ?: popupView.missing(R.id.editMedication)
        val medicationPanelLL = ViewFinder.findChildViewById(R.id.medicationPanelLL, popupView) as LinearLayout?
            ?: popupView.missing(R.id.medicationPanelLL)
        ViewFinder.findChildViewById(R.id.medicationPopUpScroll, popupView) as NestedScrollView?
            ?: popupView.missing(R.id.medicationPopUpScroll)
        val medicineDate = ViewFinder.findChildViewById(R.id.medicine_date, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_date)
        ViewFinder.findChildViewById(R.id.medicine_date_title, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_date_title)
        val medicineDoctor = ViewFinder.findChildViewById(R.id.medicine_doctor, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_doctor)
        val medicineDoctorSpec = ViewFinder.findChildViewById(R.id.medicine_doctor_spec, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_doctor_spec)
        ViewFinder.findChildViewById(R.id.medicine_doctor_title, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_doctor_title)
        val medicineIndication = ViewFinder.findChildViewById(R.id.medicine_indication, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_indication)
        ViewFinder.findChildViewById(R.id.medicine_indications_title, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_indications_title)
        val medicineName = ViewFinder.findChildViewById(R.id.medicine_name, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_name)
        val medicineNotes = ViewFinder.findChildViewById(R.id.medicine_notes, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_notes)
        ViewFinder.findChildViewById(R.id.medicine_notes_title, popupView) as TextView?
            ?: popupView.missing(R.id.medicine_notes_title)
        ViewFinder.findChildViewById(R.id.medicineSpinnerLL, popupView) as RelativeLayout?
            ?: popupView.missing(R.id.medicineSpinnerLL)
        val spinnerAlternativeRv = ViewFinder.findChildViewById(R.id.spinner_alternative_rv, popupView) as RecyclerView?
            ?: popupView.missing(R.id.spinner_alternative_rv)
        ViewFinder.findChildViewById(R.id.statusOptionLL, popupView) as LinearLayout?
            ?: popupView.missing(R.id.statusOptionLL)
        // The popup binding is built first because MedicationBinding takes it as an argument.
        // popupView must be a RelativeLayout for this cast.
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

        val scrollViewLL = ViewFinder.findChildViewById(R.id.scrollViewLL, view) as NestedScrollView?
            ?: view.missing(R.id.scrollViewLL)
        val searchMedication = ViewFinder.findChildViewById(R.id.searchMedication, view) as SearchView?
            ?: view.missing(R.id.searchMedication)

        // Arguments are positional and must follow MedicationBinding's constructor order; views of
        // the same type, such as the many LinearLayouts, would swap without any compile error if
        // reordered.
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
        return view
    }

    /**
     * Returning Nothing lets each elvis branch above type-check as the found view's type.
     * getResourceName turns the id into its resource name for the message.
     */
    private fun View.missing(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))




    /**
     * Hides the spinner layout and fills the detail views with the selected medicine
     */
    private fun getBackMedicineSelected() {
        binding.popupLL.spinnerAlternativeRv.visibility = View.GONE
        // With the alternative cleared, the status handlers target medicationSelected's own _id
        // again.
        spinnerMedicineSelected = ""

        binding.popupLL.medicineName.text = medicationSelected?.name ?: resources.getString(R.string.none_txt)
        // Free-text indications are shown when present; otherwise builds one line such as "2 mg
        // oral every 8 hours for 7 days"; missing text parts become empty strings and missing
        // numbers print as 0, so the spaces stay in place.
        binding.popupLL.medicineIndication.text = if ((medicationSelected?.indications ?: "").isNotEmpty()) medicationSelected?.indications else StringBuilder().append(medicationSelected?.dosage ?: "").append(" ")
            .append(medicationSelected?.unit?.unit?.es ?: "").append(" ")
            .append(medicationSelected?.routeOfAdministration?.routeOfAdministration?.es ?: "")
            .append(" ").append(resources.getString(R.string.every_txt)).append(" ")
            .append(medicationSelected?.frequency ?: 0).append(" ")
            .append(medicationSelected?.frequencyTime?.time?.es ?: "").append(" ")
            .append(resources.getString(R.string.for_txt)).append(" ")
            .append(medicationSelected?.duration ?: 0).append(" ")
            .append(medicationSelected?.durationTime?.time?.es ?: "").toString()

        // Empty or null notes show none_txt, the same rule as the popup and the list rows.
        binding.popupLL.medicineNotes.text =
            if ((medicationSelected?.notes ?: "").isNotEmpty()) medicationSelected?.notes else resources.getString(R.string.none_txt)
        // A missing creation date is formatted from an empty string.
        binding.popupLL.medicineDate.text = AppUtils.Helper.formatMonthDayYear(medicationSelected?.createdAt ?: "")


        var specialityString = ""
        var doctorString = resources.getString(R.string.none_txt)

        // Same doctor and speciality format as getMedicinePopupView, so returning from an
        // alternative shows exactly what the popup first showed; without a doctor the name reads
        // none_txt and the speciality stays blank.
        if (medicationSelected?.doctor != null) {
            var stringSpeciality = ""
            // A null or empty speciality list just leaves the speciality text blank.
            (medicationSelected?.doctor?.speciality ?: arrayListOf()).forEach {
                if (stringSpeciality.isEmpty()) stringSpeciality =
                    if ((it?.other
                            ?: "").isNotEmpty()
                    ) it?.other ?: "" else it?.speciality?.es
                        ?: ""
                else stringSpeciality += " ," + if ((it?.other
                        ?: "").isNotEmpty()
                ) it?.other ?: "" else it?.speciality?.es ?: ""
            }
            specialityString = stringSpeciality

            doctorString = "Dr. " + (medicationSelected?.doctor?.firstName
                ?: "") + " " + (medicationSelected?.doctor?.lastName ?: "") +
                    " (MPPS: " + (medicationSelected?.doctor?.mppsNumber ?: "") + ")"


        }
        binding.popupLL.medicineDoctor.text = doctorString
        binding.popupLL.medicineDoctorSpec.text = specialityString
    }

    /*  medication status response  */
    fun updateNotTakingResult(dashboardResult: DashboardResult?) {
        // Result of a request to mark a medicine as not taking. The branches run in order:
        // errorCode goes to jwtTokenExpired, then error to a toast, and only a non-null
        // medicationResultData counts as success. Nothing happens once the fragment has no
        // activity.
        if (dashboardResult == null) return
        if (activity != null) {
            (requireActivity() as DashboardActivity).showLoading(8)
            if (dashboardResult.errorCode != null) {
                (requireActivity() as DashboardActivity).jwtTokenExpired(dashboardResult)
            } else if (dashboardResult.error != null) {
                (requireActivity() as DashboardActivity).showToast(dashboardResult.error)
            } else if (dashboardResult.medicationResultData != null) {
                (requireActivity() as DashboardActivity).showToast(
                    getString(R.string.marked_curr_not_taking)
                )
                // Success is logged as a patientDetails event whose medication parameter names the
                // new status.
                val bundle = Bundle()
                bundle.putString("medication", "Medication status update - Currently Not Taking")
                firebaseAnalytics.logEvent("patientDetails", bundle)

                (requireActivity() as DashboardActivity).showLoading(0)
                (requireActivity() as DashboardActivity)
                    .dashBoardViewModel.medicationListViewCall(
                        (requireActivity() as DashboardActivity).patientID, null
                    )
               // Clearing the data makes any later delivery of this same result object skip the
               // success branch, so LiveData redelivering its last value to a new observer cannot
               // repeat the toast and the reload.
               dashboardResult.medicationResultData = null
            }
        }
    }


    /**
     * Same flow as updateNotTakingResult for the completed status, with its own toast and
     * analytics text; onSecondDashboardResult forwards to it.
     */
    private fun updateCompletedResult(dashboardResult: DashboardResult?) {
        if (dashboardResult == null) return
        if (activity != null) {
            (requireActivity() as DashboardActivity).showLoading(8)
            if (dashboardResult.errorCode != null) {
                (requireActivity() as DashboardActivity).jwtTokenExpired(dashboardResult)
            } else if (dashboardResult.error != null) {
                (requireActivity() as DashboardActivity).showToast(dashboardResult.error)
            } else if (dashboardResult.medicationResultData != null) {
                (requireActivity() as DashboardActivity).showToast(
                    getString(R.string.marked_completed)
                )
                val bundle = Bundle()
                bundle.putString("medication", "Medication status update - Completed")
                firebaseAnalytics.logEvent("patientDetails", bundle)


                (requireActivity() as DashboardActivity).showLoading(0)
                (requireActivity() as DashboardActivity)
                    .dashBoardViewModel.medicationListViewCall(
                        (requireActivity() as DashboardActivity).patientID, null
                    )
                // Cleared for the same reason as in updateNotTakingResult: a redelivered result
                // then does nothing.
                dashboardResult.medicationResultData = null
            }
        }
    }
    /*  medication status response  */



    /*  onClick listeners  */
    private fun onClickListener() {
        // Each listener here is built with this fragment and a number. The three listener classes
        // reuse numbers between them, so a listener is identified by its class and number
        // together, and swapping either changes which action a view triggers.
        KeyboardVisibilityListener.attach(requireActivity(), MedicationFragmentObserver(this, 0))
        binding.medicationScrollRl.setOnClickListener(MedicationActionListener(this, 1))
        binding.popupLL.editMedication.setOnClickListener(MedicationOptionListener(this, 1))
        binding.addMedicationTV.setOnClickListener(MedicationClickListener(this, 2))
        binding.currentlyTakingHeaderLL.setOnClickListener(MedicationActionListener(this, 2))
        binding.currentlyNotTakingHeaderLL.setOnClickListener(MedicationOptionListener(this, 2))
        binding.completedMedicationHeaderLL.setOnClickListener(MedicationClickListener(this, 3))
        binding.medicationCoordinatorLL.setOnClickListener(MedicationActionListener(this, 3))
        binding.popupLL.medicationPanelLL.setOnClickListener(MedicationOptionListener(this, 3))
        binding.popupLL.root.setOnClickListener(MedicationClickListener(this, 4))

       // setting bottom sheet behavior
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.medicationPopupLL)
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //showing the different states
                when (newState) {
                    // Hidden: the popup and its backdrop are removed, the alternatives list
                    // closes, and the state is then set back to EXPANDED, so the sheet opens
                    // expanded the next time getMedicinePopupView makes it visible.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.medicationPopupLL.visibility = View.GONE
                        binding.medicationCoordinatorLL.visibility = View.GONE
                        (activity as DashboardActivity).showToolbarShadow()
                        binding.popupLL.spinnerAlternativeRv.visibility   = View.GONE
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    // Collapsed is treated as closed too, but the state is left collapsed.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.medicationPopupLL.visibility = View.GONE
                        binding.medicationCoordinatorLL.visibility = View.GONE
                        (activity as DashboardActivity).showToolbarShadow()
                        binding.popupLL.spinnerAlternativeRv.visibility   = View.GONE
                    }
                }
            }
            // Only the settled states matter; sliding needs no handling.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding.popupLL.currentlyTakingTV.setOnClickListener(
            MedicationClickListener(
                this,
                0
            )
        )
        binding.popupLL.dropDownAlternate.setOnClickListener(
            MedicationActionListener(
                this,
                0
            )
        )
        binding.popupLL.completedMedicationTV.setOnClickListener(
            MedicationOptionListener(
                this,
                0
            )
        )
        binding.btnTalkToDoc.setOnClickListener(MedicationClickListener(this,
            1))

        // for styling the search bar.
        val searchLinearLayout = (binding.searchMedication.getChildAt(0) as LinearLayout)
        val searchServiceLL    = (searchLinearLayout.getChildAt(2) as LinearLayout)
        val searchETLL         = (searchServiceLL.getChildAt(1) as LinearLayout)
        val searchTV           = (searchETLL.getChildAt(0) as AutoCompleteTextView)

        searchTV.setTextSize(14.0f)
        // Each text change reruns filter through onQueryTextChange.
        binding.searchMedication.setOnQueryTextListener(this)
    }

    /*   delete medication dialogue  */
    private fun showDeleteMedicationDialogue(medicationId: String) {

        // Reuses the custom_logout_dialog layout; its title and message are replaced with the
        // delete texts below.
        val infoDialog = Dialog(
            requireActivity()
        )
        infoDialog.setContentView(R.layout.custom_logout_dialog)
        // A transparent window background lets the layout draw its own shape over a full-screen
        // window.
        if (infoDialog.window != null) {
            infoDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        infoDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Tapping outside or pressing back cancels; like the no button, this leaves the medicine
        // in place.
        infoDialog.setCanceledOnTouchOutside(true)
        infoDialog.setCancelable(true)
        infoDialog.show()

        val titleMsgTV = infoDialog.findViewById<TextView>(R.id.titleMsgTv)
        val messageTV  = infoDialog.findViewById<TextView>(R.id.messageTV)
        val yesBtn     = infoDialog.findViewById<Button>(R.id.yesBtn)
        val noBtn      = infoDialog.findViewById<Button>(R.id.noBtn)

        titleMsgTV.text = resources.getString(R.string.message_txt)
        messageTV.text = resources.getString(R.string.delete_msg)


        // Confirming dismisses the dialog and sends the delete request for medicationId; the row
        // stays on screen until onDeleteResult removes it.
        yesBtn.setOnClickListener { onDeleteMedicationConfirmed(infoDialog, this, medicationId, it) }

        // The no button only dismisses the dialog.
        noBtn.setOnClickListener(DashboardDialogActionListener(infoDialog, 2))
    }


    /*  Search Filter  */
    fun filter(text: String) {
        // Sections are always rebuilt from medicationArrayList, so each search runs on the last
        // full list, never on an earlier filtered result.
        val currentlyTaking     = ArrayList<MedicationResponse.Medicine>()
        val currentlyNotTaking  = ArrayList<MedicationResponse.Medicine>()
        val completed           = ArrayList<MedicationResponse.Medicine>()


        /*      Filtering the Medication and grouping it by its status    */
        for (medication in medicationArrayList) {
            // An empty query keeps every medicine, so clearing the search brings back the full
            // grouping.
            if (text.isNotEmpty()) {
                // A null name counts as no match on the name; a null dosage is read as an empty
                // string instead.
                val hasQueryToMatch =
                    medication.name?.lowercase(Locale.getDefault())
                        ?.contains(text.lowercase(Locale.getDefault())) == true ||
                        (medication.dosage ?: "").lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault())) ||
                        medication.statusMedication.toString().lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                // The status code is matched as text too: "10" finds only not-taking medicines,
                // while "0" matches all three groups, since "0", "10" and "20" all contain it.
                if (!hasQueryToMatch) {
                    continue
                }
            }

            // Each section keeps the order of medicationArrayList; a status outside the three
            // codes is left out.
            if (medication.statusMedication == CURRENTLY_TAKING) {
                currentlyTaking.add(medication)
            } else if (medication.statusMedication == CURRENTLY_NOT_TAKING) {
                currentlyNotTaking.add(medication)
            } else if (medication.statusMedication == COMPLETED) {
                completed.add(medication)
            }
        }


        /*      Styling              */
        binding.currTakingSelector.setScaleY(-1f)
        // All arrows are set to open and the empty texts switch to the search message, so a
        // section without matches reads as no search result rather than no medication.
        binding.currNotTakingSelector.setScaleY(-1f)
        binding.completedSelector.setScaleY(-1f)

        binding.noMedCurrentlyTaking.setText(resources.getString(R.string.no_medication_search))
        binding.noMedCurrentlyNotTaking.setText(resources.getString(R.string.no_medication_search))
        binding.noMedCompleted.setText(resources.getString(R.string.no_medication_search))

        // Each section shows either its list or its empty message, never both, which overrides any
        // collapse the user made with the section headers.
        if (currentlyTaking.isEmpty()) {
            binding.noMedCurrentlyTakingLL.setVisibility(View.VISIBLE)
            binding.currentlyTakingLL.setVisibility(View.GONE)
        } else {
            binding.noMedCurrentlyTakingLL.setVisibility(View.GONE)
            binding.currentlyTakingLL.setVisibility(View.VISIBLE)
        }

        if (currentlyNotTaking.isEmpty()) {
            binding.noMedCurrentlyNotTakingLL.setVisibility(View.VISIBLE)
            binding.currentlyNotTakingLL.setVisibility(View.GONE)
        } else {
            binding.noMedCurrentlyNotTakingLL.setVisibility(View.GONE)
            binding.currentlyNotTakingLL.setVisibility(View.VISIBLE)
        }

        if (completed.isEmpty()) {
            binding.noMedCompletedLL.setVisibility(View.VISIBLE)
            binding.completedLL.setVisibility(View.GONE)
        } else {
            binding.noMedCompletedLL.setVisibility(View.GONE)
            binding.completedLL.setVisibility(View.VISIBLE)
        }

        // New adapters each time, so swipe state from the previous result is not carried over.
        val currentlyTakingAdapter = SimpleAdapter(this, currentlyTaking)
        val currentlyNotTakingAdapter = SimpleAdapter(this, currentlyNotTaking)
        val completedAdapter = SimpleAdapter(this, completed)

        binding.medicationCurrTakingRv.adapter = currentlyTakingAdapter
        binding.medicationCurrNotTakingRv.adapter = currentlyNotTakingAdapter
        binding.medicationCompletedRv.adapter = completedAdapter
    }


    /**
     * Rebuilds response objects from the stored copy so the offline list uses the same adapters
     * and popup as the online one. Alternatives of alternatives are not stored and come back
     * empty. Missing texts become empty strings and missing numbers 0. A medicine's own duration,
     * frequency, route and unit stay null when not stored, while an alternative's always get
     * objects with empty texts.
     */
    private fun loadMedicationsFromRealm(fragment: MedicationFragment, realm: Realm){
        // Matches the patientId written by setRealmMedicationData, so only this patient's copy is
        // read.
        val realmResults = realm.where(MedicationRealm::class.java).equalTo("patientId",(fragment.requireActivity() as DashboardActivity).patientID).findAll()
        realmResults?.let { result ->
            val medicationRealm = result.firstOrNull()  // Only the first record of the patient is used

            medicationRealm?.let { mRealm ->
                // Medicines grouped by their status
                val medicinesCurrentlyTakingList = ArrayList<MedicationResponse.Medicine>()
                val requiredNotTakingList = ArrayList<MedicationResponse.Medicine>()
                val completedList = ArrayList<MedicationResponse.Medicine>()

                // Populate the arrays from the Realm data
                mRealm.data.forEach { datum ->
                    datum.medicine.forEach { realmMedicine ->
                        val alternatives = realmMedicine.alternative.map { realmAlternative ->
                            MedicationResponse.Alternative(
                                _id = realmAlternative._id ?: "",
                                alternative = ArrayList(),
                                consultation = realmAlternative.consultation ?: "",
                                createdAt = realmAlternative.createdAt ?: "",
                                doctor = realmAlternative.doctor ?: "",
                                dosage = realmAlternative.dosage ?: "",
                                duration = realmAlternative.duration ?: 0,
                                durationTime = MedicationResponse.DurationTime(
                                    id = realmAlternative.durationTime?.id ?: "",
                                    time = MedicationResponse.TimeX(
                                        en = realmAlternative.durationTime?.time?.en ?: "",
                                        es = realmAlternative.durationTime?.time?.es ?: ""
                                    )
                                ),
                                frequency = realmAlternative.frequency ?: 0,
                                frequencyTime = MedicationResponse.FrequencyTime(
                                    id = realmAlternative.frequencyTime?.id ?: "",
                                    time = MedicationResponse.Time(
                                        en = realmAlternative.frequencyTime?.time?.en ?: "",
                                        es = realmAlternative.frequencyTime?.time?.es ?: ""

                                    )
                                ),
                                isAlternative = realmAlternative.isAlternative ?: false,
                                name = realmAlternative.name ?: "",
                                notes = realmAlternative.notes ?: "",
                                parent = realmAlternative.parent ?: "",
                                parentMedicine = realmAlternative.parentMedicine ?: "",
                                patient = realmAlternative.patient ?: "",
                                routeOfAdministration = MedicationResponse.RouteOfAdministration(
                                    id = realmAlternative.routeOfAdministration?.id ?: "",
                                    routeOfAdministration = MedicationResponse.RouteOfAdministrationX(
                                        en = realmAlternative.routeOfAdministration?.routeOfAdministration?.en ?: "",
                                        es = realmAlternative.routeOfAdministration?.routeOfAdministration?.es ?: ""
                                    )
                                ),
                                status = realmAlternative.status ?: 0,
                                unit = MedicationResponse.Unit(
                                    id = realmAlternative.unit?.id ?: "",
                                    unit = MedicationResponse.UnitX(
                                        en = realmAlternative.unit?.unit?.en ?: "",
                                        es = realmAlternative.unit?.unit?.es ?: ""
                                    )
                                ),
                                updatedAt = realmAlternative.updatedAt ?: ""
                            )
                        }
                        // indications keeps its null here. That matters twice: a medicine without
                        // indications cannot be deleted, and its indication line is hidden in the
                        // popup.
                        val medication = MedicationResponse.Medicine(
                            _id = realmMedicine._id,
                            alternative = alternatives,
                            createdAt = realmMedicine.createdAt  ?: "",
                            doctor = realmMedicine.doctor?.let { realmDoctor ->
                                MedicationResponse.Doctor(
                                    _id = realmDoctor._id  ?: "",
                                    cmNumber = realmDoctor.cmNumber  ?: "",
                                    countryCode = realmDoctor.countryCode  ?: "",
                                    email = realmDoctor.email  ?: "",
                                    firstName = realmDoctor.firstName  ?: "",
                                    identificationNumber = realmDoctor.identificationNumber  ?: "",
                                    lastName = realmDoctor.lastName  ?: "",
                                    mppsNumber = realmDoctor.mppsNumber  ?: "",
                                    phoneNumber = realmDoctor.phoneNumber  ?: "",
                                    speciality = realmDoctor.speciality.map { realmSpeciality ->
                                        MedicationResponse.Speciality(
                                            id = realmSpeciality.id,
                                            speciality = MedicationResponse.SpecialityX(
                                                en = realmSpeciality.speciality?.en ?: "",
                                                es = realmSpeciality.speciality?.es ?: ""
                                            ),
                                            other = realmSpeciality.other ?: ""
                                        )
                                    },
                                    subSpeciality = realmDoctor.subSpeciality.map { realmSubSpeciality ->
                                        MedicationResponse.SubSpeciality(
                                            id = realmSubSpeciality.id,
                                            subSpeciality = MedicationResponse.SubSpecialityX(
                                                en = realmSubSpeciality.subSpeciality?.en ?: "",
                                                es = realmSubSpeciality.subSpeciality?.es ?: ""
                                            )
                                        )
                                    }
                                )
                            },
                            dosage = realmMedicine.dosage  ?: "",
                            duration = realmMedicine.duration  ?: 0,
                            durationTime = realmMedicine.durationTime?.let { realmDurationTime ->
                                MedicationResponse.DurationTime(
                                    id = realmDurationTime.id  ?: "",
                                    time = MedicationResponse.TimeX(
                                        en = realmDurationTime.time?.en  ?: "",
                                        es = realmDurationTime.time?.es  ?: ""
                                    )
                                )
                            },
                            frequency = realmMedicine.frequency  ?: 0,
                            frequencyTime = realmMedicine.frequencyTime?.let { realmFrequencyTime ->
                                MedicationResponse.FrequencyTime(
                                    id = realmFrequencyTime.id  ?: "",
                                    time = MedicationResponse.Time(
                                        en = realmFrequencyTime.time?.en  ?: "",
                                        es = realmFrequencyTime.time?.es  ?: ""
                                    )
                                )
                            },
                            indications = realmMedicine.indications,
                            name = realmMedicine.name  ?: "",
                            notes = realmMedicine.notes  ?: "",
                            routeOfAdministration = realmMedicine.routeOfAdministration?.let { realmRouteOfAdministration ->
                                MedicationResponse.RouteOfAdministration(
                                    id = realmRouteOfAdministration.id  ?: "",
                                    routeOfAdministration = MedicationResponse.RouteOfAdministrationX(
                                        en = realmRouteOfAdministration.routeOfAdministration?.en  ?: "",
                                        es = realmRouteOfAdministration.routeOfAdministration?.es  ?: ""
                                    )
                                )
                            },
                            unit = realmMedicine.unit?.let { realmUnit ->
                                MedicationResponse.Unit(
                                    id = realmUnit.id  ?: "",
                                    unit = MedicationResponse.UnitX(
                                        en = realmUnit.unit?.en  ?: "",
                                        es = realmUnit.unit?.es  ?: ""
                                    )
                                )
                            },
                            updatedAt = realmMedicine.updatedAt  ?: "",
                            statusMedication = realmMedicine.statusMedication
                        )
                        // Grouping uses the status stored on each medicine, which
                        // onMedicationsResult set from the medicine's server group before saving.
                        when (medication.statusMedication) {
                            fragment.CURRENTLY_TAKING -> medicinesCurrentlyTakingList.add(medication)
                            fragment.CURRENTLY_NOT_TAKING -> requiredNotTakingList.add(medication)
                            fragment.COMPLETED -> completedList.add(medication)
                        }
                    }
                }
                // medicationArrayList ends up in section order, taking then not taking then
                // completed, the same order the online path builds.
                fragment.medicationArrayList.clear()
                fragment.medicationArrayList.addAll(medicinesCurrentlyTakingList)
                if (requiredNotTakingList.isNotEmpty()){
                    fragment.medicationArrayList.addAll(requiredNotTakingList)
                }
                if (completedList.isNotEmpty()){
                    fragment.medicationArrayList.addAll(completedList)
                }
                // Unlike onMedicationsResult, this path changes only the adapters, not section
                // visibility or arrows.
                val simpleAdapterCurrentlyTaking = SimpleAdapter(fragment, medicinesCurrentlyTakingList)
                val simpleAdapterRequiredNotTaking = SimpleAdapter(fragment, requiredNotTakingList)
                val simpleAdapterCompleted = SimpleAdapter(fragment, completedList)
                fragment.binding.medicationCurrTakingRv.adapter = simpleAdapterCurrentlyTaking
                fragment.binding.medicationCurrNotTakingRv.adapter = simpleAdapterRequiredNotTaking
                fragment.binding.medicationCompletedRv.adapter = simpleAdapterCompleted
            }
        }
    }


    /**
     * Each LiveData first loses every observer tied to the activity and then gets one new
     * observer, so recreating the view does not stack duplicate handlers. Removal by owner also
     * drops observers that other screens registered on the same LiveData with this activity. The
     * activity is the lifecycle owner, so these observers live as long as the activity, not the
     * fragment's view.
     */
    private fun observers() {
        val dashboardViewModel = (requireActivity() as DashboardActivity)
        if (dashboardViewModel.dashBoardViewModel.medicinesResult.hasObservers()) {
            dashboardViewModel.dashBoardViewModel.medicinesResult.removeObservers(requireActivity())
        }
        dashboardViewModel.dashBoardViewModel.medicinesResult.observe(
            requireActivity(),
            MedicationFragmentObserver(this, 1)
        )
        if (dashboardViewModel.dashBoardViewModel.medicationCurrentlyTakingResult.hasObservers()) {
            dashboardViewModel.dashBoardViewModel.medicationCurrentlyTakingResult.removeObservers(requireActivity())
        }
        dashboardViewModel.dashBoardViewModel.medicationCurrentlyTakingResult.observe(
            requireActivity(), MedicationObserver(this, 0)
        )
        if (dashboardViewModel.dashBoardViewModel.medicationCurrentlyNotTakingResult.hasObservers()) {
            dashboardViewModel.dashBoardViewModel.medicationCurrentlyNotTakingResult.removeObservers(requireActivity())
        }
        // The not-taking result goes to an ActivityBillingObserver built with this fragment and 4;
        // the other results use the medication observer classes.
        dashboardViewModel.dashBoardViewModel.medicationCurrentlyNotTakingResult.observe(
            requireActivity(), ActivityBillingObserver(this, 4)
        )
        if (dashboardViewModel.dashBoardViewModel.medicationCompletedResult.hasObservers()) {
            dashboardViewModel.dashBoardViewModel.medicationCompletedResult.removeObservers(requireActivity())
        }
        dashboardViewModel.dashBoardViewModel.medicationCompletedResult.observe(
            requireActivity(), MedicationFragmentObserver(this, 2)
        )
        if (dashboardViewModel.dashBoardViewModel.medicationDeletedResult.hasObservers()) {
            dashboardViewModel.dashBoardViewModel.medicationDeletedResult.removeObservers(requireActivity())
        }
        dashboardViewModel.dashBoardViewModel.medicationDeletedResult.observe(
            requireActivity(), MedicationObserver(this, 1)
        )
    }

    /**
     * onResume passes the activity's isTalkToDoc as isMedicationEnabled. The checks run in order,
     * so waiting status 3 or 4 takes precedence over isFollowUp: a follow-up in status 3 still
     * gets the disabled grey button. When isMedicationEnabled is true, the button is always
     * enabled and blue.
     */
    private fun getViewUpdated(isMedicationEnabled: Boolean) {
        // Waiting statuses 3 and 4 disable the button until the summary arrives
        if (!isMedicationEnabled && ((requireActivity() as DashboardActivity).isWaitingStatus == 3 || (requireActivity() as DashboardActivity).isWaitingStatus == 4)) {
            binding.btnTalkToDoc.isEnabled = false
            binding.btnTalkToDoc.text = resources.getString(R.string.waiting_for_summary)
            binding.btnTalkToDoc.background = resources.getDrawable(R.drawable.shape_rect_grey_filled, null)
        } else if (!isMedicationEnabled && !(requireActivity() as DashboardActivity).isFollowUp) {
            // Not enabled and not a follow-up: the button stays clickable, is grey, and is
            // labelled for the waiting room.
            binding.btnTalkToDoc.isEnabled = true
            binding.btnTalkToDoc.text = resources.getString(R.string.waiting_room_for_call)
            binding.btnTalkToDoc.background =
                resources.getDrawable(R.drawable.shape_rect_grey_filled, null)
        } else if (!isMedicationEnabled && (requireActivity() as DashboardActivity).isFollowUp) {
            // A follow-up without isTalkToDoc looks the same as the enabled case.
            binding.btnTalkToDoc.isEnabled = true
            binding.btnTalkToDoc.text = resources.getString(R.string.talk_to_doctor)
            binding.btnTalkToDoc.background =
                resources.getDrawable(R.drawable.shape_rect_blue_filled, null)
        } else {
            binding.btnTalkToDoc.isEnabled = true
            binding.btnTalkToDoc.text = resources.getString(R.string.talk_to_doctor)
            binding.btnTalkToDoc.background =
                resources.getDrawable(R.drawable.shape_rect_blue_filled, null)
        }
    }



    /**
     * Replaces the patient's stored copy with the given server groups in one write transaction.
     * The old records for the patientId are deleted with their nested objects. Then one
     * MedicationRealm is created, holding one MedicationViewDataRealm per group, each with its
     * medicines, alternatives and doctor. Statuses must already be set on the medicines, as
     * onMedicationsResult does, because loadMedicationsFromRealm groups by them.
     */
    private fun setRealmMedicationData(list: List<MedicationResponse.MedicationViewData>) {
        realmObject?.apply {
            // All deletes and creates below sit between begin and commit, so other readers see
            // either the whole old copy or the whole new one.
            beginTransaction()
        }
        // Every stored record for the patient is removed, not just the first, so repeated saves
        // leave a single record.
        realmObject?.where(MedicationRealm::class.java)
            ?.equalTo("patientId", (requireActivity() as DashboardActivity).patientID)
            ?.findAll()?.onEach { deleteStoredMedication(it) }?.deleteAllFromRealm()
        val historyMedicationRealm = realmObject?.createObject(MedicationRealm::class.java)
        if (historyMedicationRealm != null) {
            // A new object's list is set explicitly before any entries are added to it.
            historyMedicationRealm.data = RealmList()
        }
        historyMedicationRealm?.setPatientId((requireActivity() as DashboardActivity).patientID)
        list.forEach {
            val historyMedicationDataRealm = realmObject?.createObject(MedicationViewDataRealm::class.java)
            if(historyMedicationDataRealm != null)
            {
                historyMedicationDataRealm.medicine = RealmList()
            }
            // The group's status is stored alongside its medicines.
            historyMedicationDataRealm?.status = it.status
            // Each medicine is created with createObject inside the transaction, filled, and only
            // then added to the group's list.
            for (medication in it.medicine) {
                realmObject?.createObject(MedicineRealm::class.java)?.also { medicineRealm ->
                    with(medication) {
                        medicineRealm._id = _id
                        medicineRealm.alternative = RealmList()
                        // An alternative's durationTime, frequencyTime, route and unit objects are
                        // always created, with empty texts when the source is null. Its own
                        // alternatives are stored as an empty list.
                        for (alternative in medication.alternative) {
                            realmObject?.createObject(AlternativeRealm::class.java)
                                ?.also { alternativeRealm ->
                                    with(alternative) {
                                        alternativeRealm._id = _id
                                        alternativeRealm.patient = patient ?: ""
                                        alternativeRealm.alternative = RealmList()
                                        alternativeRealm.consultation = consultation ?: ""
                                        alternativeRealm.createdAt = createdAt ?: ""
                                        alternativeRealm.doctor = doctor ?: ""
                                        alternativeRealm.dosage = dosage ?: ""
                                        alternativeRealm.duration = duration ?: 0
                                        alternativeRealm.durationTime =
                                            realmObject?.createObject(DurationTimeRealm::class.java)
                                        alternativeRealm.durationTime?.apply {
                                            id = durationTime?.id ?: ""
                                        }
                                        alternativeRealm.durationTime?.time =
                                            realmObject?.createObject(TimeXRealm::class.java)
                                        alternativeRealm.durationTime?.time?.apply {
                                            en = durationTime?.time?.en ?: ""
                                            es = durationTime?.time?.es ?: ""
                                        }
                                        alternativeRealm.frequency = frequency ?: 0
                                        alternativeRealm.frequencyTime =
                                            realmObject?.createObject(FrequencyTimeRealm::class.java)
                                        alternativeRealm.frequencyTime?.apply {
                                            id = frequencyTime?.id ?: ""
                                        }
                                        alternativeRealm.frequencyTime?.time =
                                            realmObject?.createObject(TimeRealm::class.java)
                                        alternativeRealm.frequencyTime?.time?.apply {
                                            en = frequencyTime?.time?.en ?: ""
                                            es = frequencyTime?.time?.es ?: ""
                                        }
                                        alternativeRealm.isAlternative = isAlternative ?: false
                                        alternativeRealm.name = name ?: ""
                                        alternativeRealm.notes = notes ?: ""
                                        alternativeRealm.parent = parent ?: ""
                                        alternativeRealm.parentMedicine = parentMedicine ?: ""
                                        alternativeRealm.routeOfAdministration =
                                            realmObject?.createObject(
                                                RouteOfAdministrationRealm::class.java
                                            )
                                        alternativeRealm.routeOfAdministration?.apply {
                                            id = alternative.routeOfAdministration?.id ?: ""
                                        }
                                        alternativeRealm.routeOfAdministration?.routeOfAdministration =
                                            realmObject?.createObject(RouteOfAdministrationXRealm::class.java)
                                        alternativeRealm.routeOfAdministration?.routeOfAdministration?.apply {
                                            en = alternative.routeOfAdministration?.routeOfAdministration?.en
                                                ?: ""
                                            es = alternative.routeOfAdministration?.routeOfAdministration?.es
                                                ?: ""
                                        }
                                        alternativeRealm.status = status
                                        alternativeRealm.unit = realmObject?.createObject(
                                            UnitRealm::class.java
                                        )
                                        alternativeRealm.unit?.apply {
                                            id = alternative.unit?.id ?: ""
                                        }
                                        alternativeRealm.unit?.unit =
                                            realmObject?.createObject(UnitXRealm::class.java)
                                        alternativeRealm.unit?.unit?.apply {
                                            en = alternative.unit?.unit?.en ?: ""
                                            es = alternative.unit?.unit?.es ?: ""
                                        }
                                        alternativeRealm.updatedAt = updatedAt ?: ""
                                    }
                                }?.also {
                                    // The alternative is linked to its medicine only after all its
                                    // fields are set.
                                    medicineRealm.alternative?.add(it)
                                }
                        }
                        medicineRealm.createdAt = createdAt ?: ""
                        // The doctor, and below it durationTime, frequencyTime, route and unit,
                        // are created only when present in the response, so their nulls survive
                        // the round trip to loadMedicationsFromRealm.
                        if (medication.doctor != null) {
                            medicineRealm.doctor =
                                realmObject?.createObject(DoctorMedicationRealm::class.java)
                            medicineRealm.doctor?.apply {
                                _id = medication.doctor._id
                                cmNumber = medication.doctor.cmNumber ?: ""
                                countryCode = medication.doctor.countryCode ?: ""
                                email = medication.doctor.email ?: ""
                                firstName = medication.doctor.firstName ?: ""
                                lastName = medication.doctor.lastName ?: ""
                                identificationNumber = medication.doctor.identificationNumber ?: ""
                                mppsNumber = medication.doctor.mppsNumber ?: ""
                                phoneNumber = medication.doctor.phoneNumber ?: ""
                                speciality = RealmList()
                                // A null speciality list is stored as an empty list; the
                                // subspeciality loop below does the same.
                                for (speciality in medication.doctor.speciality
                                    ?: ArrayList<MedicationResponse.Speciality>()) {
                                    realmObject?.createObject(SpecialityRealm::class.java)
                                        ?.also { specialityRealm ->
                                            with(speciality) {
                                                specialityRealm.id = speciality?.id
                                                specialityRealm.speciality =
                                                    realmObject?.createObject(SpecialityRealmX::class.java)
                                                specialityRealm.speciality?.apply {
                                                    en = speciality?.speciality?.en ?: ""
                                                    es = speciality?.speciality?.es ?: ""
                                                }
                                                specialityRealm.other = speciality?.other ?: ""
                                            }
                                        }?.also {
                                            this.speciality?.add(it)
                                        }
                                }
                                this.subSpeciality = RealmList()
                                for (item in medication.doctor.subSpeciality
                                    ?: ArrayList<MedicationResponse.SubSpeciality>()) {
                                    realmObject?.createObject(SubSpecialityRealm::class.java)
                                        ?.also { subSpeciality ->
                                            with(item) {
                                                subSpeciality.id = item?.id
                                                subSpeciality.subSpeciality =
                                                    realmObject?.createObject(SubSpecialityRealmX::class.java)
                                                subSpeciality.subSpeciality?.apply {
                                                    en = item?.subSpeciality?.en ?: ""
                                                    es = item?.subSpeciality?.es ?: ""
                                                }
                                            }
                                        }?.also {
                                            this.subSpeciality?.add(it)
                                        }
                                }
                            }
                        }
                        medicineRealm.dosage = dosage ?: ""
                        medicineRealm.duration = duration ?: 0
                        if (medication.durationTime != null) {
                            medicineRealm.durationTime =
                                realmObject?.createObject(DurationTimeRealm::class.java)
                            medicineRealm.durationTime?.apply {
                                id = durationTime?.id
                                time = realmObject?.createObject(TimeXRealm::class.java)
                                time?.apply {
                                    en = durationTime?.time?.en ?: ""
                                    es = durationTime?.time?.es ?: ""
                                }
                            }
                        }
                        medicineRealm.frequency = frequency ?: 0
                        if (medication.frequencyTime != null) {
                            medicineRealm.frequencyTime =
                                realmObject?.createObject(FrequencyTimeRealm::class.java)
                            medicineRealm.frequencyTime?.apply {
                                id = frequencyTime?.id
                                time = realmObject?.createObject(TimeRealm::class.java)
                                time?.apply {
                                    en = frequencyTime?.time?.en ?: ""
                                    es = frequencyTime?.time?.es ?: ""
                                }
                            }
                        }
                        // indications is stored as given, including null, which the delete rule
                        // and the popup depend on after an offline reload.
                        medicineRealm.indications = indications
                        medicineRealm.name = name ?: ""
                        medicineRealm.notes = notes ?: ""
                        if (routeOfAdministration != null) {
                            medicineRealm.routeOfAdministration =
                                realmObject?.createObject(RouteOfAdministrationRealm::class.java)
                            medicineRealm.routeOfAdministration?.apply {
                                id = medication.routeOfAdministration?.id
                                routeOfAdministration =
                                    realmObject?.createObject(RouteOfAdministrationXRealm::class.java)
                                routeOfAdministration?.apply {
                                    en = medication.routeOfAdministration?.routeOfAdministration?.en ?: ""
                                    es = medication.routeOfAdministration?.routeOfAdministration?.es ?: ""
                                }
                            }
                        }
                        if (unit != null) {
                            medicineRealm.unit = realmObject?.createObject(UnitRealm::class.java)
                            medicineRealm.unit?.apply {
                                id = medication.unit?.id
                                unit = realmObject?.createObject(UnitXRealm::class.java)
                                unit?.apply {
                                    en = medication.unit?.unit?.en ?: ""
                                    es = medication.unit?.unit?.es ?: ""
                                }
                            }
                        }
                        // statusMedication is copied as set on the response object, which is the
                        // field loadMedicationsFromRealm groups by.
                        medicineRealm.statusMedication = statusMedication
                        medicineRealm.updatedAt = updatedAt ?: ""
                    }
                }?.also {
                    historyMedicationDataRealm?.medicine?.add(it)
                }
            }
            // Each group joins the record after all its medicines are linked.
            historyMedicationRealm?.data?.add(historyMedicationDataRealm)
        }
        realmObject?.apply {
            // The commit makes the new copy visible to later offline reads.
            commitTransaction()
        }
    }




    /**
     * Shows an alternative in place of the prescribed medicine and records its _id, so the status
     * options then act on the alternative. It always shows the schedule line rather than free-text
     * indications, and it leaves the doctor lines as they were. For a popup without alternatives
     * it only hides the list.
     */
    fun getAlternativesSelected(alternativeData: MedicationResponse.Alternative) {
        binding.popupLL.spinnerAlternativeRv.visibility=View.GONE
        if(isClickOnAlternativeSpinner) {
            spinnerMedicineSelected=alternativeData._id
            binding.popupLL.medicineName.text = alternativeData.name
                ?: resources.getString(R.string.none_txt)
            // Missing parts keep their surrounding spaces: with no route, two spaces follow the
            // unit text, and a missing frequency or duration prints as 0.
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
            binding.popupLL.medicineIndication.text = dosage
            binding.popupLL.medicineNotes.text = if ((alternativeData.notes
                    ?: "").isNotEmpty()
            ) alternativeData.notes else resources.getString(
                R.string.none_txt
            )
            binding.popupLL.medicineDate.text =
                AppUtils.Helper.formatMonthDayYear(alternativeData.createdAt ?: "")
        }
    }

    /**
     * Returning true tells SearchView that the close was handled, so its default clearing of the
     * query is skipped.
     */
    override fun onClose(): Boolean {
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        // Every text change refilters the sections. The !! fails on a null query, and false leaves
        // SearchView's default suggestion handling in place.
        filter(query!!)
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting adds nothing, since filtering already follows each change; false lets
        // SearchView run its default submit action.
        return false
    }

    /**
     * Runs on every return to the screen, including back from AddEditMedicationActivity. The
     * button state is refreshed, then the list is requested from the server when connected or read
     * from Realm otherwise. The server answer is handled asynchronously, not here.
     */
    override fun onResume() {
        super.onResume()
        getViewUpdated((requireActivity() as DashboardActivity).isTalkToDoc)
        if (activity != null && (requireActivity() as DashboardActivity).isToolbarShadowVisible) {
            (requireActivity() as DashboardActivity).showToolbarShadow()
        }
        if (activity!=null && (requireActivity() as DashboardActivity).isConnected) {
            (requireActivity() as DashboardActivity).showLoading(0)
            (requireActivity() as DashboardActivity).dashBoardViewModel.medicationListViewCall(
                (requireActivity() as DashboardActivity).patientID, null
            )
        } else {
            getRealmMedicationData()
        }

    }


    /**
     * Rows of the popup's alternatives list. fragment must be a MedicationFragment, because
     * binding and clicks cast to it. The row whose _id equals medicationSelected's is the
     * prescribed medicine.
     */
    class CustomDropDownAdapter(
        val fragment: Fragment,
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
            // Rows are inflated with the activity as context, so the fragment must be attached
            // while the list is shown.
            val v: View = LayoutInflater.from(this.fragment.requireActivity())
                .inflate(R.layout.alternative_row_item, parent, false)
            return SimpleViewHolder(v)
        }


        override fun onBindViewHolder(holder: CustomDropDownAdapter.SimpleViewHolder, position: Int) {
            // Titles count from the start of the list: with the prescribed row at position 0, the
            // first alternative, at position 1, is titled with the number 2.
            val isPrescribed = (fragment as MedicationFragment).medicationSelected?._id == listItems[position]._id
            val rowTitle =
                if (isPrescribed)
                    (fragment as MedicationFragment).resources.getString(R.string.action_medical)
                else
                    this.fragment.getString(R.string.alternative_txt) + " " + (position + 1)
            holder.title.text = rowTitle
            holder.nameMedicine.text = listItems[position].name
            // Tapping the prescribed row restores it; any other row shows that alternative. Both
            // hide the list again.
            holder.itemLL.setOnClickListener { v ->
                if(((fragment as MedicationFragment).medicationSelected?._id == listItems[position]._id)){
                    (fragment as MedicationFragment).getBackMedicineSelected()
                } else {

                    (fragment as MedicationFragment).getAlternativesSelected(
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


    /**
     * Callback for the chat-dialog load started by onChiefComplaintClick. Both outcomes hide the
     * progress dialog that method showed.
     */
    private class OnChatDialogsLoaded(val medicationFragment: MedicationFragment) :
        QBEntityCallback<ArrayList<QBChatDialog>> {

        /**
         * Any successful list load opens the waiting room; the returned dialogs are not inspected,
         * so an empty list behaves the same.
         */
        override fun onSuccess(chatDialogs: ArrayList<QBChatDialog>, bundle: Bundle?) {
            ProgressDialogFragment.hide(medicationFragment.childFragmentManager)
            (medicationFragment.requireActivity() as DashboardActivity).showWaitingRoom()
        }

        /**
         * A failed load shows a generic error toast and leaves the user on this screen.
         */
        override fun onError(e: QBResponseException) {
            ProgressDialogFragment.hide(medicationFragment.childFragmentManager)
            (medicationFragment.requireActivity() as DashboardActivity).showToast(medicationFragment.resources.getString(R.string.error))

        }
    }



    /**
     * Rows are bound from mData, which this adapter mutates in place; fragment must be a
     * MedicationFragment, since row clicks and deletes cast to it.
     */
    class SimpleAdapter(private val fragment: Fragment, val mData: ArrayList<MedicationResponse.Medicine>) :
        RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder>(), SwipeLayoutProvider {
        /**
         * Tracks this adapter's swipe layouts so all rows can be closed together before a popup
         * opens or a delete starts.
         */
        val mItemManger: SwipeItemManager = SwipeItemManager(this)

       /**
        * pos -1 appends: with 3 items, add(m, -1) inserts at index 3. Any other position inserts
        * before the item now there.
        */
       fun add(medicine: MedicationResponse.Medicine, pos:Int) {
            var pos = pos
            pos = if (pos == -1) getItemCount() else pos
            mData.add(pos, medicine)
            notifyItemInserted(pos)
        }
        /**
         * Removes from mData, the list the rows bind from, so row and data stay in step. Click
         * handlers keep the position they were bound with, so the rows after pos are rebound:
         * removing position 1 of 3 leaves 2 items and rebinds from 1 on. With 1 or 0 left, the
         * range starts at 0. A pos at or past the end is ignored.
         */
        fun remove(pos: Int) {
            if (pos < itemCount) {
                mData.removeAt(pos)
                notifyItemRemoved(pos)
                notifyItemRangeChanged(if (mData.size <= 1) 0 else pos, mData.size);
            }
        }
        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * Every row uses the same swipe layout id.
         */
        override fun getSwipeLayoutResourceId(i: Int): Int {
            return R.id.swipeLIS
        }

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            // Each row shows the name, an indication line prefixed with indication_txt, and a
            // notes line that reads none_txt when notes are empty.
            holder.title.text = mData.get(position).name
            // Without indications, the row shows the dosage schedule instead
            val indication: String = fragment.resources.getString(R.string.indication_txt)+ " : "+ if((mData.get(position).indications ?: "").length > 0)
                mData.get(position).indications
            else
                (mData.get(position).dosage ?: "") +
                                " " + (mData.get(position).unit?.unit?.es ?: "") +
                                " " + (mData.get(position).routeOfAdministration?.routeOfAdministration?.es ?: "") +
                                " " + fragment.resources.getString(R.string.every_txt) +
                                " " + (mData.get(position).frequency ?: 0) +
                                " " + (mData.get(position).frequencyTime?.time?.es ?: "") +
                                " " + fragment.resources.getString(R.string.for_txt) +
                                " " + (mData.get(position).duration ?: 0) +
                                " " + (mData.get(position).durationTime?.time?.es ?: "")

            holder.indications.text =indication

            val notes = fragment.resources.getString(R.string.notes_txt)+" : "+
                    if((mData.get(position).notes ?: "").length > 0)
                        mData.get(position).notes
                    else
                        fragment.resources.getString(R.string.none_txt)

            holder.notes.text =notes
            // Open swipe rows close before the popup opens for this row's medicine, taken at the
            // position the row was bound with.
            holder.itemLayout.setOnClickListener {
                mItemManger.closeAllItems()
                (fragment as MedicationFragment).getMedicinePopupView(mData.get(position))
            }

            // LayDown keeps the delete button in place beneath the row while the row slides.
            holder.swipeLayout.showMode =
                SwipeLayout.ShowMode.LayDown
            holder.swipeLayout.addSwipeListener(MedicationSwipeListener())
            // The router gets the bind-time position and holder, which handleDeleteClick then
            // receives.
            holder.btnDeleteLIS.setOnClickListener(PositionClickRouter(this, position, holder))
            // The manager learns that this position now uses this view, which recycled views need.
            mItemManger.bindItem(position, holder.itemView);
        }

        override fun notifyDatasetChanged() {
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): SimpleViewHolder {
            val inflater = LayoutInflater.from(fragment.requireActivity())
            val view: View = inflater.inflate(R.layout.layout_medication_row, parent, false)
            // Rows use layout_medication_row, which must contain every id SimpleViewHolder looks
            // up.
            return SimpleViewHolder(view)
        }

        inner class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById<View>(R.id.medicines_name) as TextView
            val indications: TextView = view.findViewById<View>(R.id.medication_indications) as TextView
            val notes: TextView = view.findViewById<View>(R.id.medication_notes) as TextView
            val itemLL: LinearLayout = view.findViewById<View>(R.id.itemLL) as LinearLayout
            val itemLayout: LinearLayout = view.findViewById<View>(R.id.itemLayout) as LinearLayout
            val swipeLayout: SwipeLayout = view.findViewById<View>(R.id.swipeLIS) as SwipeLayout
            val btnDeleteLIS: LinearLayout = view.findViewById<View>(R.id.btnDeleteLIS) as LinearLayout

        }

        companion object {
            /** The delete button a row's swipe reveals. */
            @JvmStatic
            fun handleDeleteClick(adapter: SimpleAdapter, position: Int, holder: SimpleViewHolder, view: View) = with(adapter) {
                // Only medicines with non-null indications can be deleted; the rest get a toast
                // and stay, with all rows closed. An empty indications string still counts as
                // deletable.
                if(mData.get(position).indications == null){
                    (fragment.requireActivity() as DashboardActivity).showToast(fragment.resources.getString(R.string.you_cant_delete_medication))
                    mItemManger.closeAllItems();
                }
                else{
                    // The row's swipe layout leaves the manager before all rows are closed.
                    mItemManger.swipeLayouts.remove(holder.swipeLayout);
                    mItemManger.closeAllItems();
                    // The dialog opens only when connected. Position and status are stored on the
                    // fragment first, because the confirm and result steps only carry the id.
                    if((fragment.requireActivity() as DashboardActivity).isConnected) {
                        (fragment as MedicationFragment).deleteItemPosition = position
                        (fragment as MedicationFragment).deleteItemStatus =
                            mData.get(position).statusMedication
                        (fragment as MedicationFragment).showDeleteMedicationDialogue(
                            mData.get(position)._id
                        )
                    }
                    else
                    {
                        (fragment.requireActivity() as DashboardActivity).showToast(
                            fragment.resources.getString(
                            R.string.error_connection
                        ))
                    }
                }
            }
        }
    }

    companion object {
        /** DashboardActivityCallback 3: the lambda it wraps gets the value. */
        @JvmStatic
        fun onFirstCallbackChanged(target: (Any?) -> Unit, value: Any?) = target(value)

        /** DashboardActivityCallback 4: the lambda it wraps gets the value. */
        @JvmStatic
        fun onSecondCallbackChanged(target: (Any?) -> Unit, value: Any?) = target(value)

        /** ChiefComplaintDispatchObserver 6: the lambda it wraps gets the value. */
        @JvmStatic
        fun invokeObserver(target: (Any?) -> Unit, value: Any?) = target(value)

        const val ADDMEDICATION = 11
        const val EDITMEDICATION = 12
        const val CONFIGURATION = 13
        const val ADDADVICE = 14
        const val EDITADVICE = 15
        const val NEWAPPOINTMENT = 16
        const val SEARCHMEDICINECALL = 1233
        const val SUGGESTION_CALL = 12345
        const val GETALLMEDICINE = 123456

        @JvmStatic
        fun onKeyboardVisibilityChanged(fragment: MedicationFragment, isVisible: Boolean) {
            // Keeps isKeyBoardVisible current for the popup and onCollapseClick.
            fragment.isKeyBoardVisible = isVisible
        }

        @JvmStatic
        @JvmName("onSecondActionClick")
        fun onCollapseClick(medicationFragment: MedicationFragment, it: View?) {
            // The keyboard is hidden only when it is known to be open.
            if (medicationFragment.isKeyBoardVisible) {
                AppUtils.Helper.hideKeyboard(medicationFragment.requireActivity())
            }
        }

        @JvmStatic
        @JvmName("onFirstActionClick")
        fun onExpandClick(medicationFragment: MedicationFragment, it: View?) {
            // Toggles the alternatives list, but only for a popup whose medicine has alternatives.
            if (medicationFragment.isClickOnAlternativeSpinner) {
                if (medicationFragment.binding.popupLL.spinnerAlternativeRv.visibility == View.GONE) {
                    medicationFragment.binding.popupLL.spinnerAlternativeRv.visibility =
                        View.VISIBLE
                } else {
                    medicationFragment.binding.popupLL.spinnerAlternativeRv.visibility =
                        View.GONE
                }
            }
        }

        @JvmStatic
        @JvmName("onThirdItemClick")
        fun onRefreshClick(medicationFragment: MedicationFragment, it: View?) {
            // Opens AddEditMedicationActivity with only the patient id and no medicineId, unlike
            // launchEditMedication. Offline, a connection error toast appears instead.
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

        @JvmStatic
        @JvmName("onThirdActionClick")
        fun onMedicationListToggle(medicationFragment: MedicationFragment, it: View?) {
            // The empty text goes back to no_medication_were_added, replacing any search message
            // filter set. With rows, the list toggles; without rows, the empty message toggles.
            // scaleY -1 marks the arrow open and 1 marks it closed.
            medicationFragment.binding.noMedCurrentlyTaking.text = medicationFragment.resources.getString(R.string.no_medication_were_added)
            if ((medicationFragment.binding.medicationCurrTakingRv.adapter?.itemCount ?: 0) > 0) {
                if (medicationFragment.binding.currentlyTakingLL.visibility == View.GONE) {
                    medicationFragment.binding.currentlyTakingLL.visibility = View.VISIBLE
                    medicationFragment.binding.currTakingSelector.scaleY = -1f
                } else {
                    medicationFragment.binding.currentlyTakingLL.visibility = View.GONE
                    medicationFragment.binding.currTakingSelector.scaleY = 1f
                }
            } else {
                if (medicationFragment.binding.noMedCurrentlyTakingLL.visibility == View.GONE) {
                    medicationFragment.binding.noMedCurrentlyTakingLL.visibility = View.VISIBLE
                    medicationFragment.binding.currTakingSelector.scaleY = -1f
                } else {
                    medicationFragment.binding.noMedCurrentlyTakingLL.visibility = View.GONE
                    medicationFragment.binding.currTakingSelector.scaleY = 1f
                }
            }
        }

        @JvmStatic
        @JvmName("onThirdOptionClick")
        fun onMedicineListToggle(medicationFragment: MedicationFragment, it: View?) {
            medicationFragment.binding.noMedCurrentlyNotTaking.text = medicationFragment.resources.getString(R.string.no_medication_were_added)
            if ((medicationFragment.binding.medicationCurrNotTakingRv.adapter?.itemCount ?: 0) > 0) {
                if (medicationFragment.binding.currentlyNotTakingLL.visibility == View.GONE) {
                    medicationFragment.binding.currentlyNotTakingLL.visibility = View.VISIBLE
                    medicationFragment.binding.currNotTakingSelector.scaleY = -1f
                    // Opening the not-taking list scrolls the page down 20 pixels, and closing it
                    // scrolls up 20; the empty-message branch does not scroll.
                    medicationFragment.binding.scrollViewLL.scrollTo(
                        0,
                        medicationFragment.binding.scrollViewLL.scrollY + 20
                    )
                } else {
                    medicationFragment.binding.currentlyNotTakingLL.visibility = View.GONE
                    medicationFragment.binding.currNotTakingSelector.scaleY = 1f
                    medicationFragment.binding.scrollViewLL.scrollTo(
                        0,
                        medicationFragment.binding.scrollViewLL.scrollY - 20
                    )
                }
            } else {
                if (medicationFragment.binding.noMedCurrentlyNotTakingLL.visibility == View.GONE) {
                    medicationFragment.binding.noMedCurrentlyNotTakingLL.visibility = View.VISIBLE
                    medicationFragment.binding.currNotTakingSelector.scaleY = -1f
                } else {
                    medicationFragment.binding.noMedCurrentlyNotTakingLL.visibility = View.GONE
                    medicationFragment.binding.currNotTakingSelector.scaleY = 1f
                }
            }
        }

        @JvmStatic
        @JvmName("onFourthItemClick")
        fun onNoMedicationClick(fragment: MedicationFragment, view: View) {
            fragment.binding.noMedCompleted.text =
                fragment.resources.getString(R.string.no_medication_were_added)
            // Same toggle for the completed section, with a 100-pixel scroll. Elvis binds tighter
            // than >, so a missing adapter counts as 0 items.
            if (fragment.binding.medicationCompletedRv.adapter?.itemCount ?: 0 > 0) {
                if (fragment.binding.completedLL.visibility == View.GONE) {
                    fragment.binding.completedLL.visibility = View.VISIBLE
                    fragment.binding.completedSelector.scaleY = -1f
                    fragment.binding.scrollViewLL.scrollTo(
                        0,
                        fragment.binding.scrollViewLL.scrollY + 100
                    )
                } else {
                    fragment.binding.completedLL.visibility = View.GONE
                    fragment.binding.completedSelector.scaleY = 1f
                    fragment.binding.scrollViewLL.scrollTo(
                        0,
                        fragment.binding.scrollViewLL.scrollY - 100
                    )
                }
            } else {
                if (fragment.binding.noMedCompletedLL.visibility == View.GONE) {
                    fragment.binding.noMedCompletedLL.visibility = View.VISIBLE
                    fragment.binding.completedSelector.scaleY = -1f
                } else {
                    fragment.binding.noMedCompletedLL.visibility = View.GONE
                    fragment.binding.completedSelector.scaleY = 1f
                }
            }
        }

        @JvmStatic
        @JvmName("onFourthActionClick")
        fun onDismissPanelClick(fragment: MedicationFragment, view: View) {
            // Closes the popup, its backdrop and the alternatives list; onCloseDetailsClick does
            // exactly the same.
            fragment.binding.medicationCoordinatorLL.visibility = View.GONE
            fragment.binding.medicationPopupLL.visibility = View.GONE
            fragment.binding.popupLL.spinnerAlternativeRv.visibility = View.GONE
            (fragment.activity as DashboardActivity).showToolbarShadow()
        }

        @JvmStatic
        @JvmName("onFifthItemClick")
        fun onCloseDetailsClick(fragment: MedicationFragment, view: View) {
            fragment.binding.medicationCoordinatorLL.visibility = View.GONE
            fragment.binding.medicationPopupLL.visibility = View.GONE
            fragment.binding.popupLL.spinnerAlternativeRv.visibility = View.GONE
            (fragment.activity as DashboardActivity).showToolbarShadow()

        }

        @JvmStatic
        @JvmName("onFourthOptionClick")
        fun onHideNotesClick(fragment: MedicationFragment, view: View) {
            // Hides only the alternatives list and leaves the popup open.
            fragment.binding.popupLL.spinnerAlternativeRv.visibility = View.GONE
        }

        @JvmStatic
        @JvmName("onFirstItemClick")
        fun onCurrentlyTakingClick(fragment: MedicationFragment, view: View) {
            // Requests the status named on the first option label: taking (0) or completed (20)
            // moves to not taking, and not taking (10) moves to taking. The popup closes before
            // the request, and the result handler shows the toast and reloads. The id is the
            // picked alternative's when spinnerMedicineSelected is set, else the prescribed
            // medicine's.
            if ((fragment.requireActivity() as DashboardActivity).isConnected) {
                (fragment.requireActivity() as DashboardActivity).showLoading(0)
                fragment.binding.medicationCoordinatorLL.visibility = View.GONE
                fragment.binding.medicationPopupLL.visibility = View.GONE
                (fragment.activity as DashboardActivity).showToolbarShadow()

                if (fragment.medicationSelected?.statusMedication == fragment.CURRENTLY_TAKING || fragment.medicationSelected?.statusMedication == fragment.COMPLETED) {
                    (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.medicationCurrentlyNotTakingCall(
                        if (fragment.spinnerMedicineSelected.length == 0) fragment.medicationSelected?._id!! else fragment.spinnerMedicineSelected
                    )
                } else (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.medicationCurrentlyTakingCall(
                    if (fragment.spinnerMedicineSelected.length == 0) fragment.medicationSelected?._id!! else fragment.spinnerMedicineSelected
                )
            } else (fragment.requireActivity() as DashboardActivity).showToast(fragment.resources.getString(R.string.error_connection))
        }

        @JvmStatic
        @JvmName("onFirstOptionClick")
        fun updateMedicationStatus(fragment: MedicationFragment, view: View) {
            // Second option: completed (20) moves back to taking and any other status moves to
            // completed, matching the second label getMedicinePopupView sets. The same id choice
            // and offline toast apply.
            if ((fragment.requireActivity() as DashboardActivity).isConnected) {
                (fragment.requireActivity() as DashboardActivity).showLoading(0)
                fragment.binding.medicationCoordinatorLL.visibility = View.GONE
                fragment.binding.medicationPopupLL.visibility = View.GONE
                (fragment.activity as DashboardActivity).showToolbarShadow()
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

        @JvmStatic
        @JvmName("onSecondOptionClick")
        fun launchEditMedication(fragment: MedicationFragment, view: View) {
            // Opens the edit form with the selected medicine's fields as extras, always for the
            // prescribed medicine even while an alternative is shown. The doctor extra is the
            // trimmed full name, so a missing doctor gives an empty string rather than one space.
            // The popup closes after the activity starts, and the list refreshes in onResume on
            // return.
            if ((fragment.requireActivity() as DashboardActivity).isConnected) {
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


                fragment.startActivity(intent)
                fragment.binding.medicationCoordinatorLL.visibility = View.GONE
                fragment.binding.medicationPopupLL.visibility = View.GONE
                (fragment.activity as DashboardActivity).showToolbarShadow()
            } else (fragment.requireActivity() as DashboardActivity).showToast(fragment.resources.getString(R.string.error_connection))

        }

        @JvmStatic
        @JvmName("onSecondItemClick")
        fun onChiefComplaintClick(fragment: MedicationFragment, view: View) {
            // The chief-complaint path needs isLoading false and either isTalkToDoc or isFollowUp,
            // plus a connection; without a connection it shows a toast.
            if (!fragment.isLoading && ((fragment.requireActivity() as DashboardActivity).isTalkToDoc || (fragment.requireActivity() as DashboardActivity).isFollowUp)) {
                if ((fragment.requireActivity() as DashboardActivity).isConnected) (fragment.requireActivity() as DashboardActivity).startChiefComplaintActivity()
                else (fragment.requireActivity() as DashboardActivity).showToast(fragment.resources.getString(R.string.error_connection))
            } else { //check for the active chat dialogs

                // With no known chat dialog ids the waiting room opens at once. Otherwise the
                // first 10 dialogs are fetched, and OnChatDialogsLoaded opens the waiting room on
                // success.
                if ((fragment.requireActivity() as DashboardActivity).quickbloxChatDialogIds.isEmpty()) (fragment.requireActivity() as DashboardActivity).showWaitingRoom()
                else {

                    val requestBuilder = QBRequestGetBuilder()
                    requestBuilder.setLimit(10)
                    requestBuilder.setSkip(0)
                    // The progress dialog is shown here; OnChatDialogsLoaded hides it.
                    ProgressDialogFragment.show(fragment.childFragmentManager)
                    ChatDialogLoader.getDialogs(
                        requestBuilder,
                        OnChatDialogsLoaded(
                            medicationFragment = fragment
                        )
                    )
                }
            }
        }
        // Confirm button of the delete dialog: remembers the id and requests the deletion
        private fun onDeleteMedicationConfirmed(
            dialog: Dialog,
            fragment: MedicationFragment,
            MedicineId: String,
            v: View,
        ) {
            // The dialog closes first. deletedItemId is stored before the request so
            // onDeleteResult can find the medicine in medicationArrayList.
            dialog.dismiss()
            fragment.deletedItemId = MedicineId
            (fragment.requireActivity() as DashboardActivity).showLoading(0)
            (fragment.requireActivity() as DashboardActivity).dashBoardViewModel.medicationDeleteCall(
                MedicineId
            )
        }

        @JvmStatic
        @JvmName("onDialogButtonClick")
        fun onDeleteMedicationCancelled(dialog: Dialog, v: View) {
            // Cancelling only closes the dialog; the row and the stored delete fields stay as they
            // are.
            dialog.dismiss()
        }


        @JvmStatic
        @JvmName("onFirstDashboardResult")
        fun onMedicationsResult(
            fragment: MedicationFragment,
            dashboardResult: DashboardResult?
        ) {
            // Handles the list response; offline it falls back to the Realm copy. Online, the
            // medicines of each group take that group's status, and groups with other statuses are
            // dropped. medicationArrayList is rebuilt in section order, new adapters are set, and
            // the groups are written to Realm.
            if (dashboardResult == null) {
                return
            }
            if (fragment.activity != null) {
                if ((fragment.requireActivity() as DashboardActivity).isConnected) {
                    (fragment.requireActivity() as DashboardActivity).showLoading(View.GONE)
                    if (dashboardResult.errorCode != null) {
                        (fragment.requireActivity() as DashboardActivity).jwtTokenExpired(dashboardResult)
                    } else if (dashboardResult.error != null) {
                        (fragment.requireActivity() as DashboardActivity).showToast(dashboardResult.error)
                    } else if (dashboardResult.medicationViewData != null) {
                        val medicationTakingList = ArrayList<MedicationResponse.Medicine>()
                        val medicationNotTakingList = ArrayList<MedicationResponse.Medicine>()
                        val medicationCompletList = ArrayList<MedicationResponse.Medicine>()
                        // The status is written onto each medicine before saving, because
                        // loadMedicationsFromRealm later groups by that stored field.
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

                        fragment.medicationArrayList.clear()
                        // The empty texts return to no_medication_were_added, replacing any search
                        // message.
                        fragment.binding.noMedCurrentlyTaking.text = fragment.resources.getString(R.string.no_medication_were_added)
                        fragment.binding.noMedCurrentlyNotTaking.text = fragment.resources.getString(R.string.no_medication_were_added)
                        fragment.binding.noMedCompleted.text = fragment.resources.getString(R.string.no_medication_were_added)
                        //Set labels state
                        if (medicationTakingList.isNotEmpty()) {
                            fragment.medicationArrayList.addAll(medicationTakingList)
                            // A non-empty section is opened only if it was showing its empty
                            // message, so a section the user collapsed stays collapsed.
                            if (fragment.binding.noMedCurrentlyTakingLL.visibility == View.VISIBLE) {
                                fragment.binding.currentlyTakingLL.visibility = View.VISIBLE
                                fragment.binding.noMedCurrentlyTakingLL.visibility = View.GONE
                                // Flip the section arrow to its expanded state
                                fragment.binding.currTakingSelector.scaleY = -1f
                            }
                        } else {
                            // An empty section hides its list and sets its arrow closed, but
                            // leaves its empty message as it was.
                            fragment.binding.currentlyTakingLL.visibility = View.GONE
                            fragment.binding.currTakingSelector.scaleY = 1f
                        }

                        if (medicationNotTakingList.isNotEmpty()) {
                            fragment.medicationArrayList.addAll(medicationNotTakingList)
                            if (fragment.binding.noMedCurrentlyNotTakingLL.visibility == View.VISIBLE) {
                                fragment.binding.currentlyNotTakingLL.visibility = View.VISIBLE
                                fragment.binding.noMedCurrentlyNotTakingLL.visibility = View.GONE
                                fragment.binding.currNotTakingSelector.scaleY = -1f
                            }
                        } else {
                            fragment.binding.currentlyNotTakingLL.visibility = View.GONE
                            fragment.binding.currNotTakingSelector.scaleY = 1f
                        }

                        if (medicationCompletList.isNotEmpty()) {
                            fragment.medicationArrayList.addAll(medicationCompletList)
                            if (fragment.binding.noMedCompletedLL.visibility == View.VISIBLE) {
                                fragment.binding.completedLL.visibility = View.VISIBLE
                                fragment.binding.noMedCompletedLL.visibility = View.GONE
                                fragment.binding.completedSelector.scaleY = -1f
                            }
                        } else {
                            fragment.binding.completedLL.visibility = View.GONE
                            fragment.binding.completedSelector.scaleY = 1f
                        }

                        // New adapters per response, each over its own group list, so swipe state
                        // does not carry over.
                        val simpleAdapterTaking = SimpleAdapter(fragment, medicationTakingList)
                        val simpleAdapterNotTaking = SimpleAdapter(
                            fragment,
                            medicationNotTakingList
                        )
                        val simpleAdapterComplete =
                            SimpleAdapter(fragment, medicationCompletList)

                        fragment.binding.medicationCurrTakingRv.adapter = simpleAdapterTaking
                        fragment.binding.medicationCurrNotTakingRv.adapter = simpleAdapterNotTaking
                        fragment.binding.medicationCompletedRv.adapter = simpleAdapterComplete

                        // Saved after the screen is updated; this replaces whatever an earlier
                        // save stored for the patient.
                        fragment.setRealmMedicationData(dashboardResult.medicationViewData!!)
                    }
                } else {
                    fragment.getRealmMedicationData()
                }
            }
        }

        @JvmStatic
        @JvmName("onThirdDashboardResult")
        fun onMedicationStatusResult(fragment: MedicationFragment, dashboardResult: DashboardResult?) {
            // Result of the request to mark a medicine as taking; same flow as
            // updateNotTakingResult, with the currently-taking toast and analytics text.
            if (dashboardResult == null) {
                return
            }
            if (fragment.activity != null) {
                (fragment.requireActivity() as DashboardActivity).showLoading(View.GONE)
                if (dashboardResult.errorCode != null) {
                    (fragment.requireActivity() as DashboardActivity).jwtTokenExpired(dashboardResult)
                } else if (dashboardResult.error != null) {
                    (fragment.requireActivity() as DashboardActivity).showToast(dashboardResult.error)
                } else if (dashboardResult.medicationResultData != null) {
                    (fragment.requireActivity() as DashboardActivity).showToast(fragment.getString(R.string.marked_currently_taking))
                    val bundle = Bundle()
                    bundle.putString("medication", "Medication status update - Currently Taking")
                    fragment.firebaseAnalytics.logEvent("patientDetails", bundle)
                    (fragment.requireActivity() as DashboardActivity).showLoading(View.VISIBLE)
                    val model =
                        (fragment.requireActivity() as DashboardActivity).dashBoardViewModel
                    // Success reloads the whole list rather than moving the row, so the sections
                    // are regrouped from the server.
                    model.medicationListViewCall(
                        (fragment.requireActivity() as DashboardActivity).patientID, null
                    )
                    // Cleared so a redelivered result does not repeat the toast and the reload.
                    dashboardResult.medicationResultData = null
                }
            }
        }

        @JvmStatic
        @JvmName("onFourthDashboardResult")
        fun onDeleteResult(fragment: MedicationFragment, dashboardResult: DashboardResult?) {
            // A non-empty deleteDocumentsData counts as success; it is cleared at once so a
            // redelivered result does nothing.
            if (dashboardResult == null) {
                return
            }
            if (fragment.activity != null) {
                (fragment.requireActivity() as DashboardActivity).showLoading(View.GONE)
                if (dashboardResult.errorCode != null) {
                    (fragment.requireActivity() as DashboardActivity).jwtTokenExpired(dashboardResult)
                } else if (dashboardResult.error != null) {
                    (fragment.requireActivity() as DashboardActivity).showToast(dashboardResult.error)
                } else if (dashboardResult.deleteDocumentsData.isNotEmpty()) {
                    (fragment.requireActivity() as DashboardActivity).showToast(fragment.resources.getString(R.string.delete_success))
                    dashboardResult.deleteDocumentsData = ""
                    // Only the first medicine with deletedItemId is removed. The loop stops right
                    // after removing, so it never advances over the changed list.
                    var position = 0
                    for (medication in fragment.medicationArrayList) {
                        if (medication._id == fragment.deletedItemId) {
                            fragment.medicationArrayList.removeAt(position)
                            break
                        }
                        position += 1
                    }

                    //Set labels state
                    fragment.binding.noMedCurrentlyTaking.text = fragment.resources.getString(R.string.no_medication_were_added)
                    fragment.binding.noMedCurrentlyNotTaking.text = fragment.resources.getString(R.string.no_medication_were_added)
                    fragment.binding.noMedCompleted.text = fragment.resources.getString(R.string.no_medication_were_added)
                    // The row is removed by position from the section named by deleteItemStatus,
                    // both recorded by handleDeleteClick. That section then shows its list if rows
                    // remain, otherwise its empty message, and its arrow is set open.
                    if (fragment.deleteItemStatus == fragment.CURRENTLY_TAKING) {
                        // remove from RecyclerView
                        (fragment.binding.medicationCurrTakingRv.adapter as SimpleAdapter).remove(fragment.deleteItemPosition)
                        // The list is hidden first, then shown again or not based on the count
                        // that remains.
                        fragment.binding.currentlyTakingLL.visibility = View.GONE
                        if ((fragment.binding.medicationCurrTakingRv.adapter as SimpleAdapter).itemCount <= 0) {
                            fragment.binding.currentlyTakingLL.visibility = View.GONE
                            fragment.binding.noMedCurrentlyTakingLL.visibility = View.VISIBLE
                        } else {
                            fragment.binding.currentlyTakingLL.visibility = View.VISIBLE
                            fragment.binding.noMedCurrentlyTakingLL.visibility = View.GONE
                        }
                        fragment.binding.currTakingSelector.scaleY = -1f
                    } else if (fragment.deleteItemStatus == fragment.CURRENTLY_NOT_TAKING) {
                        // remove from RecyclerView
                        (fragment.binding.medicationCurrNotTakingRv.adapter as SimpleAdapter).remove(fragment.deleteItemPosition)
                        fragment.binding.currentlyNotTakingLL.visibility = View.GONE
                        if ((fragment.binding.medicationCurrNotTakingRv.adapter as SimpleAdapter).itemCount <= 0) {
                            fragment.binding.currentlyNotTakingLL.visibility = View.GONE
                            fragment.binding.noMedCurrentlyNotTakingLL.visibility = View.VISIBLE
                        } else {
                            fragment.binding.currentlyNotTakingLL.visibility = View.VISIBLE
                            fragment.binding.noMedCurrentlyNotTakingLL.visibility = View.GONE
                        }
                        fragment.binding.currNotTakingSelector.scaleY = -1f
                    } else if (fragment.deleteItemStatus == fragment.COMPLETED) {
                        // remove from RecyclerView
                        (fragment.binding.medicationCompletedRv.adapter as SimpleAdapter).remove(fragment.deleteItemPosition)
                        fragment.binding.completedLL.visibility = View.GONE
                        if ((fragment.binding.medicationCompletedRv.adapter as SimpleAdapter).itemCount <= 0) {
                            fragment.binding.completedLL.visibility = View.GONE
                            fragment.binding.noMedCompletedLL.visibility = View.VISIBLE
                        } else {
                            fragment.binding.completedLL.visibility = View.VISIBLE
                            fragment.binding.noMedCompletedLL.visibility = View.GONE
                        }
                        fragment.binding.completedSelector.scaleY = -1f
                    }
                }
            }
        }

        /** The completed-status result, handled by the fragment. */
        @JvmStatic
        fun onSecondDashboardResult(fragment: MedicationFragment, dashboardResult: DashboardResult?) =
            fragment.updateCompletedResult(dashboardResult)
    }
}
