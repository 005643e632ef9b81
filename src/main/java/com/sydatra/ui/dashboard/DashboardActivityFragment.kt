/*
 * Shows the patient dashboard: the talk-to-doctor button, recent visits, medical history progress,
 * the next consultation card and the allies entry, all driven by the hosting DashboardActivity and
 * its dashBoardViewModel. The views are looked up by hand in initViews during onCreateView, so the
 * lateinit binding exists before onViewCreated sizes the banner, opens Realm, sets the button
 * state, wires the recycler, observers and click listeners, and then fires the requests. Visits
 * are first read from a per-patient Realm cache, then replaced by the network result, which is
 * written back to the cache. The Realm instance opened in onViewCreated is closed in
 * onDestroyView.
 */
package com.sydatra.ui.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chat.ChatDialogLoader

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.QBRequestGetBuilder
import com.sydatra.R
import com.sydatra.data.model.realm.LastVisitsRealm
import com.sydatra.data.model.realm.VisitsChiefComplaintRealm
import com.sydatra.data.model.realm.VisitsChiefComplaintRealmX
import com.sydatra.data.model.realm.VisitsDataRealm
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails
import com.sydatra.data.remote.reqmodel.VisitsChiefComplaint
import com.sydatra.data.remote.reqmodel.VisitsChiefComplaintX
import com.sydatra.data.remote.reqmodel.VisitsData
import com.sydatra.ui.adapters.DashboardLastVisitsAdapter
import com.sydatra.ui.dialog.ProgressDialogFragment
import com.sydatra.ui.quickbloxchatmessage.ChatActivity
import com.sydatra.utils.RoundRectCornerImageView
import com.sydatra.ui.chief_complaint.ChiefComplaintDispatchObserver

import app.ui.AppUtils
import app.ui.CallSessionHolder
import app.ui.QuickbloxSession
import app.ui.ToastUtils

import databinding.DashboardFragmentBinding
import databinding.NextConsultationContentBinding

import io.realm.Realm
import io.realm.RealmList

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import views.ViewFinder

/**
 * Every method casts requireActivity() to DashboardActivity, so hosting this fragment in any other
 * activity fails with a ClassCastException at the first such call.
 */
class DashboardActivityFragment : Fragment() {

    /**
     * Assigned only in initViews; touching it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DashboardFragmentBinding
    /**
     * Open from onViewCreated until onDestroyView; while it is null every Realm step below is
     * skipped through the safe calls.
     */
    private var realmObject: Realm? = null
    private var visitAdapter: DashboardLastVisitsAdapter? = null
    /**
     * Shared by the Realm cache load and the network result, both of which clear and refill it;
     * its first element is what isTalkToDoctor compares with the booked consultation.
     */
    private var visitHistoryArrayList: ArrayList<VisitsData> = arrayListOf()
    private var patientID = ""
    /**
     * Takes the first cached visit id only while empty, and is overwritten with the booked
     * consultation preference in isTalkToDoctor.
     */
    private var consultCompletedId = ""
    /**
     * True from the moment a visit history request is sent until onVisitHistoryResult runs; while
     * true, the footer shortcut and the chief complaint branch of the button are ignored.
     */
    var isLoading = false

    /**
     * The layout is inflated without attaching to the container, because the fragment manager adds
     * the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Initialize view binding for the layout
        val layout = inflater.inflate(R.layout.fragment_dashboard, container, false)
        // Building the binding here is what lets onViewCreated and everything it calls use binding
        // directly.
        return initViews(layout)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs binding, so it relies on initViews having already run.
        setBgImageView()
        // Must come before getLastVisitHistoryCall, which reads the Realm cache; with no instance
        // yet the cached visits would not be shown.
        getRealmInstanceData()
        // Kept locally, although most methods below read patientID from the activity again at call
        // time.
        patientID = (requireActivity() as DashboardActivity).patientID

        // Connected and talk-to-doc gives the enabled state and not talk-to-doc gives the waiting
        // states; talk-to-doc while offline calls neither, so the button keeps its layout defaults
        // until a visit result calls isTalkToDoctor.
        if ((requireActivity() as DashboardActivity).isConnected && (requireActivity() as DashboardActivity).isTalkToDoc) {
            isTalkToDoctor(true)
        } else if (!(requireActivity() as DashboardActivity).isTalkToDoc) {
            isTalkToDoctor(false)
        }

        // The adapter must exist before the cache load below, otherwise addItems on a null adapter
        // is silently skipped.
        initRecycler()

        // Observers
        observers()

        // Listeners are attached after the views are ready.
        setEvents()

        // Shows cached visits at once, then asks the server for fresh ones if online.
        getLastVisitHistoryCall()
        // Hides the allies entry until the coupons result says otherwise.
        getAvailableCoupons()
    }

    override fun onResume() {
        super.onResume()

        // The activity check guards the cast during a resume after detachment.
        if (activity != null) {
            if ((requireActivity() as DashboardActivity).isToolbarShadowVisible) {
                (requireActivity() as DashboardActivity).showToolbarShadow()
            }
        }
    }

    /**
     * Closes Realm before the view goes away; nulling it turns any later Realm access through the
     * safe calls into a no-op instead of a call on a closed instance.
     */
    override fun onDestroyView() {
        realmObject?.close()
        realmObject = null
        super.onDestroyView()
    }

    /**
     * Creates the visits adapter and attaches it with a vertical linear layout manager.
     */
    private fun initRecycler() {
        visitAdapter = DashboardLastVisitsAdapter(requireActivity())
        binding.lastVisitList.adapter = visitAdapter
        binding.lastVisitList.layoutManager = LinearLayoutManager(requireActivity())
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of its parent.
        binding.lastVisitList.setHasFixedSize(true)
    }

    /**
     * Finds each view by id and stops with a NullPointerException naming the missing resource,
     * then fills both binding classes by position, so argument order must follow their
     * constructors.
     */
    private fun initViews(layout: View): View {
        // Fails like a generated binding when a required view is absent
        fun missingView(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The nullable cast only turns "not found" into null; a view that exists but has a
        // different type still throws ClassCastException.
        val bgTalkToDoc = ViewFinder.findChildViewById(R.id.bg_talkto_doc, layout) as RoundRectCornerImageView?
            ?: missingView(layout, R.id.bg_talkto_doc)
        val btnTalkToDoc = ViewFinder.findChildViewById(R.id.btn_talkto_doc, layout) as LinearLayout?
            ?: missingView(layout, R.id.btn_talkto_doc)
        val itemAllies = ViewFinder.findChildViewById(R.id.item_allies, layout) as LinearLayoutCompat?
            ?: missingView(layout, R.id.item_allies)
        val itemNextConsultations = ViewFinder.findChildViewById(R.id.item_next_consultations, layout) as LinearLayoutCompat?
            ?: missingView(layout, R.id.item_next_consultations)
        // Root of the nested next-consultation block; the lookups after it search inside this view
        // rather than the whole layout.
        val nextConsultationContentView = ViewFinder.findChildViewById(R.id.item_next_consultations_content, layout) as View?
            ?: missingView(layout, R.id.item_next_consultations_content)

        val contentItemHistory = ViewFinder.findChildViewById(R.id.content_item_history, nextConsultationContentView) as LinearLayout?
            ?: missingView(nextConsultationContentView, R.id.content_item_history)
        // Only checked for presence; the result is not kept.
        ViewFinder.findChildViewById(R.id.icon_arrow, nextConsultationContentView) as ImageView?
            ?: missingView(nextConsultationContentView, R.id.icon_arrow)
        val iconLeft = ViewFinder.findChildViewById(R.id.icon_left, nextConsultationContentView) as ImageView?
            ?: missingView(nextConsultationContentView, R.id.icon_left)
        // The same ConstraintLayout fills both the first and fourth constructor slots below.
        val nextConsultationContentRoot = nextConsultationContentView as ConstraintLayout
        val itemNextConsultation = ViewFinder.findChildViewById(R.id.item_next_consultation, nextConsultationContentView) as LinearLayout?
            ?: missingView(nextConsultationContentView, R.id.item_next_consultation)
        val txtNextConsultationDate = ViewFinder.findChildViewById(R.id.txt_next_consultation_date, nextConsultationContentView) as TextView?
            ?: missingView(nextConsultationContentView, R.id.txt_next_consultation_date)
        // Built positionally from the nested views and stored in the outer binding as
        // itemNextConsultationsContent.
        val itemNextConsultationsContent  = NextConsultationContentBinding(
            nextConsultationContentRoot,
            contentItemHistory,
            iconLeft,
            nextConsultationContentRoot,
            itemNextConsultation,
            txtNextConsultationDate
        )

        val lastUpdate = ViewFinder.findChildViewById(R.id.lastUpdate, layout) as TextView?
            ?: missingView(layout, R.id.lastUpdate)
        val lastVisitList = ViewFinder.findChildViewById(R.id.last_visit_list, layout) as RecyclerView?
            ?: missingView(layout, R.id.last_visit_list)
        // Presence check only, like icon_arrow.
        ViewFinder.findChildViewById(R.id.lastVisitTitle, layout) as TextView?
            ?: missingView(layout, R.id.lastVisitTitle)
        val loadingDashboard = ViewFinder.findChildViewById(R.id.loadingDashboard, layout) as ProgressBar?
            ?: missingView(layout, R.id.loadingDashboard)
        val medicalHistoryPercentage = ViewFinder.findChildViewById(R.id.medicalHistoryPercentage, layout) as TextView?
            ?: missingView(layout, R.id.medicalHistoryPercentage)
        val medicalProgressView = ViewFinder.findChildViewById(R.id.medicalProgressView, layout) as View?
            ?: missingView(layout, R.id.medicalProgressView)
        val noLastVisitHistoryLinearLayout = ViewFinder.findChildViewById(R.id.no_lastvisit_history_ll, layout) as LinearLayout?
            ?: missingView(layout, R.id.no_lastvisit_history_ll)
        val progressMedicalComplete = ViewFinder.findChildViewById(R.id.progressMedicalComplete, layout) as ProgressBar?
            ?: missingView(layout, R.id.progressMedicalComplete)
        val txtTalkToDoc = ViewFinder.findChildViewById(R.id.txt_talkto_doc, layout) as TextView?
            ?: missingView(layout, R.id.txt_talkto_doc)

        // Initialize binding object
        binding = DashboardFragmentBinding(
            bgTalkToDoc,
            btnTalkToDoc,
            itemAllies,
            itemNextConsultations,
            itemNextConsultationsContent,
            lastUpdate,
            lastVisitList,
            loadingDashboard,
            medicalHistoryPercentage,
            medicalProgressView,
            noLastVisitHistoryLinearLayout,
            progressMedicalComplete,
            txtTalkToDoc
        )
        // The cast requires the inflated root to be a ConstraintLayout, otherwise it throws.
        return layout as ConstraintLayout


    }

    /**
     * Three outcomes: with an active chat it loads chat dialogs and opens the first; otherwise, if
     * no load is running and the activity is in talk-to-doc or follow-up mode, it opens the chief
     * complaint screen when online or shows a connection error; in every other case it shows the
     * waiting room.
     */
    private fun onTalkToDoctorClick(view: View) {

        if (isChatActive()) {

            // Asks for the first page of at most ten dialogs.
            val request = QBRequestGetBuilder()
            request.setLimit(10)
            request.setSkip(0)

            // Shown before the request; each callback hides it again once the fragment is still
            // added.
            ProgressDialogFragment.show(childFragmentManager)
            ChatDialogLoader.getDialogs(request, object : QBEntityCallback<ArrayList<QBChatDialog>> {

                override fun onSuccess(qbChatDialogs: ArrayList<QBChatDialog>, bundle: Bundle?) {

                    // The callback can arrive after the fragment is detached, when requireActivity
                    // and childFragmentManager would throw.
                    if (!isAdded) return
                    ProgressDialogFragment.hide(childFragmentManager)
                    // An empty dialog list opens nothing; only the progress dialog is hidden.
                    if (qbChatDialogs.isNotEmpty()) {
                        // Check if the chat activity is already open
                        if (!ChatActivity.isActivityOpen) {
                            // The chat is opened for the selected patient, as at the other tabs'
                            // call sites.
                            ChatActivity.startForResult(
                                requireActivity(),
                                165,
                                qbChatDialogs[0],
                                (requireActivity() as DashboardActivity).patientID
                            )

                            (requireActivity() as DashboardActivity).hideWaitingRoom()
                        }
                    }
                }

                // Errors end with the exception message shown as a toast.
                override fun onError(e: QBResponseException) {
                    if (!isAdded) return
                    ProgressDialogFragment.hide(childFragmentManager)
                    ToastUtils.showToast(e.message)
                }
            })

        } else if (!isLoading && ((requireActivity() as DashboardActivity).isTalkToDoc || (requireActivity() as DashboardActivity).isFollowUp)) {

            // Uses the activity's stored connectivity flag, not a live network check.
            if ((requireActivity() as DashboardActivity).isConnected) {

                // Open chief complaint screen
                (requireActivity() as DashboardActivity).startChiefComplaintActivity()

            } else {

                // show some error to user
                (requireActivity() as DashboardActivity).showToast(resources.getString(R.string.error_connection))
            }

        } else {

            // Open waiting screen
            (requireActivity() as DashboardActivity).showWaitingRoom()
        }
    }

    /**
     * True only when no call session is held and the activity has at least one chat dialog id.
     */
    private fun isChatActive(): Boolean {

        return CallSessionHolder.currentSession == null && (requireActivity() as DashboardActivity).quickbloxChatDialogIds.isNotEmpty()
    }

    /**
     * Always reloads the Realm cache first so the list is never blank; the network requests for
     * visits and medical progress are sent only when a connected network is present.
     */
    fun getLastVisitHistoryCall() {

        if (activity != null) {

            getRealmVisitsData()

            val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

            // activeNetworkInfo is null without a default network; comparing with true turns that
            // null into false.
            val isConnected: Boolean = activeNetwork?.isConnected == true

            if (isConnected) {

                // show progress bar
                showProgress(View.VISIBLE)

                // Cleared again in onVisitHistoryResult when the result arrives.
                this.isLoading = true

                (requireActivity() as DashboardActivity).dashBoardViewModel.loadVisitHistory(5, 3, 0, (requireActivity() as DashboardActivity).patientID, null, null, null)

                (requireActivity() as DashboardActivity).dashBoardViewModel.getMedicalHistoryProgress((requireActivity() as DashboardActivity).patientID)

            }
        }
    }

    /**
     * Offline, the allies entry simply stays hidden because no coupons request is sent.
     */
    fun getAvailableCoupons() {

        if (activity != null) {

            binding.itemAllies.visibility = View.GONE

            val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

            val isConnected: Boolean = activeNetwork?.isConnected == true

            if (isConnected) {

                val id = (requireActivity() as DashboardActivity).patientID
                (requireActivity() as DashboardActivity).dashBoardViewModel.loadCoupons(id)

            }
        }
    }

    /**
     * Forwards to the activity's medical history footer button, unless visits are still loading.
     */
    private fun onFooterButtonClick(view: View) {

        if (!isLoading) {
            (requireActivity() as DashboardActivity).binding.footerMedicalHistory.performClick()
        }
    }

    private fun onNextConsultationsClick(view: View) {

        (requireActivity() as DashboardActivity).openNextConsultations()
    }

    private fun onAlliesClick(view: View) {

        (requireActivity() as DashboardActivity).openAllies()
    }

    /**
     * Subscribes to the visit history, medical progress, coupons and next consultation results.
     */
    @SuppressLint("SetTextI18n")
    private fun observers() {

        (requireActivity() as DashboardActivity).dashBoardViewModel.visitHistoryApiResult.observe(
            viewLifecycleOwner
        ) { result: DashboardResult? -> onVisitHistoryResult(result) }

        (requireActivity() as DashboardActivity).dashBoardViewModel.medicalHistoryProgressResult.observe(
            viewLifecycleOwner
        ) { result: DashboardResult? -> onMedicalProgressResult(result) }

        (requireActivity() as DashboardActivity).dashBoardViewModel.couponsApiResult.observe(
            viewLifecycleOwner, ChiefComplaintDispatchObserver({ visible: Boolean ->
                binding.itemAllies.visibility = if (visible) View.VISIBLE else View.GONE }, 4))

        (requireActivity() as DashboardActivity).dashBoardViewModel.nextConsultationApiResult.observe(
            viewLifecycleOwner
        ) { details: VisitScheduledDetails? ->
            // Next Consultation data

            val parent = (requireActivity() as DashboardActivity).userDataFooter?.parent
            // The next consultation card appears only when the footer's parent value is null or
            // empty; otherwise it is hidden whatever the details hold.
            if (parent.isNullOrEmpty()) {

                binding.itemNextConsultations.visibility = View.VISIBLE

                // Null details switch the card to the history content instead of a date.
                if (details != null) {

                    // show Next Consultation date
                    binding.itemNextConsultationsContent.itemNextConsultation.visibility = View.VISIBLE
                    binding.itemNextConsultationsContent.contentItemHistory.visibility = View.GONE

                    // Day name followed by day and month, empty when the date cannot be parsed
                    val context = requireContext()
                    // A missing date becomes an empty string, which parse rejects, so the date
                    // line ends up empty.
                    val dateValue = details.date ?: ""
                    val dayDate = try {
                        // Parsed with the default locale; parse either returns a date or throws,
                        // and the catch below also covers the !! that follows.
                        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(dateValue)
                        val calendar = Calendar.getInstance()
                        calendar.time = date!!
                        // Maps the weekday to a localized string resource rather than using the
                        // formatter's own day names.
                        val dayName = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                            Calendar.SUNDAY -> context.getString(R.string.sunday)
                            Calendar.MONDAY -> context.getString(R.string.monday)
                            Calendar.TUESDAY -> context.getString(R.string.tuesday)
                            Calendar.WEDNESDAY -> context.getString(R.string.wednesday)
                            Calendar.THURSDAY -> context.getString(R.string.thursday)
                            Calendar.FRIDAY -> context.getString(R.string.friday)
                            Calendar.SATURDAY -> context.getString(R.string.saturday)
                            else -> ""
                        }
                        // Day name, comma, two-digit day, the literal "de", then the full month
                        // name in the device locale.
                        dayName + ", " + SimpleDateFormat("dd 'de' MMMM", Locale.getDefault()).format(date)
                    } catch (e: Exception) {
                        // Any failure here only yields an empty date line; the hour line is still
                        // set.
                        e.printStackTrace()
                        ""
                    }

                    // Two lines: the date text, then the hour passed through formatTime12Hour,
                    // with a null hour becoming an empty string.
                    binding.itemNextConsultationsContent.txtNextConsultationDate.text =
                        dayDate + "\n" + AppUtils.Helper.formatTime12Hour(details.hour ?: "")

                } else {

                    // No scheduled consultation: hide the date row and show the history row
                    // instead.
                    binding.itemNextConsultationsContent.itemNextConsultation.visibility = View.GONE
                    binding.itemNextConsultationsContent.contentItemHistory.visibility = View.VISIBLE
                }

            } else {

                // Hides the whole next consultation card.
                binding.itemNextConsultations.visibility = View.GONE
            }
        }

    }

    /**
     * Checks errorCode before error, so only one path runs; a null result or missing data leaves
     * the views untouched.
     */
    private fun onMedicalProgressResult(result: DashboardResult?) {

        if (result == null) return

        if (result.errorCode != null) {

            (requireActivity() as DashboardActivity).jwtTokenExpired(result)

        } else if (result.error != null) {

            (requireActivity() as DashboardActivity).showToast(result.error)

        } else {

            // Medical progress data

            if (result.medicalHistoryProgress?.data != null) {

                // ProgressBar clamps the value to its min and max.
                binding.progressMedicalComplete.progress = result.medicalHistoryProgress.data.percent

                // Shows the label and the part of formatLongDate's output before the first comma;
                // an empty or null updatedAt leaves the label alone.
                binding.lastUpdate.text =
                    if (result.medicalHistoryProgress.data.updatedAt != null && result.medicalHistoryProgress.data.updatedAt.isNotEmpty()) "${resources.getString(R.string.last_update)} ${
                        AppUtils.Helper.formatLongDate(result.medicalHistoryProgress.data.updatedAt).split(",").toTypedArray()[0]
                    }" else resources.getString(R.string.last_update)

                // Reads the progress back from the bar, so the text shows the clamped value rather
                // than the raw percent.
                binding.medicalHistoryPercentage.text = "${binding.progressMedicalComplete.progress}% ${resources.getString(R.string.medical_history_complete)}"
            }
        }
    }

    /**
     * Unlike the medical progress handler, error and errorCode are checked independently, so both
     * can act, and the data branch still runs afterwards.
     */
    private fun onVisitHistoryResult(result: DashboardResult?) {

        if (result == null) return

        if (activity != null) {

            // Unblocks the button and footer whatever the outcome.
            isLoading = false

            if (result.error != null) {
                showProgress(View.GONE)
                (requireActivity() as DashboardActivity).showToast(result.error)
            }

            if (result.errorCode != null) {
                showProgress(View.GONE)
                (requireActivity() as DashboardActivity).jwtTokenExpired(result)
            }

            // With data, the list is replaced, shown and cached; without it, only the spinner and
            // button are refreshed.
            if (result.visitHistoryList?.data != null) {

                // Visit history data

                visitHistoryArrayList.clear()
                // Replaces the cached entries loaded earlier with the server list.
                visitHistoryArrayList.addAll(result.visitHistoryList.data)
                // Displays before writing to Realm, so the screen updates even if the write is
                // slow.
                getLastVisitListData()

                // Set last three visits data to Realm
                setRealmVisitsData(visitHistoryArrayList)
            } else {

                showProgress(View.GONE)
                isTalkToDoctor((requireActivity() as DashboardActivity).isTalkToDoc)
            }
        }
    }

    /**
     * Fills the last visits adapter and refreshes the talk to doctor button
     */
    private fun getLastVisitListData() {

        // The adapter receives the shared list as it stands after the cache or network load.
        visitAdapter?.addItems(visitHistoryArrayList)
        // The empty-history placeholder is shown exactly when the list has no entries.
        binding.noLastVisitHistoryLayout.visibility = if (visitHistoryArrayList.isEmpty()) View.VISIBLE else View.GONE
        // Refreshed here because isTalkToDoctor depends on the first visit in the list.
        isTalkToDoctor((requireActivity() as DashboardActivity).isTalkToDoc)
        showProgress(View.GONE)

    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    fun showProgress(visibility: Int) {
        binding.loadingDashboard.visibility = visibility
    }

    /**
     * Create the Realm instance
     */
    private fun getRealmInstanceData() {

        // Must be balanced by the close in onDestroyView.
        realmObject = Realm.getDefaultInstance()
    }

    /**
     * Set last three listing data to Realm DB
     */
    private fun setRealmVisitsData(visitsData: List<VisitsData>) {

        // One transaction replaces this patient's cache: the old LastVisitsRealm rows are deleted
        // and one new row holding every item of visitsData is created.
        realmObject?.beginTransaction()

        // Remove last three consultation data form realm
        realmObject?.where(LastVisitsRealm::class.java)?.equalTo("patientId", (requireActivity() as DashboardActivity).patientID)
            ?.findAll()?.deleteAllFromRealm()

        // Created as a managed object, so it must happen inside the open transaction.
        val lastVisitsRealm = realmObject?.createObject(LastVisitsRealm::class.java)
        lastVisitsRealm?.data = RealmList()
        lastVisitsRealm?.patientId = (requireActivity() as DashboardActivity).patientID

        for (visitDataInside in visitsData) {

            // Add new values to Visits data
            val visitsDataRealm = VisitsDataRealm()
            // Each visit copies the id, chief complaint, creation time, status and follow-up
            // dates; other fields are not cached.
            visitsDataRealm._id = visitDataInside._id

            // Create and Set realm instance of "id"
            visitsDataRealm.chiefComplaint = realmObject?.createObject(VisitsChiefComplaintRealm::class.java)
            // Null ids and texts are stored as empty strings, which keeps the non-null assertions
            // in loadLastVisitsFromRealm from failing for rows written here.
            visitsDataRealm.chiefComplaint?.id = visitDataInside.chiefComplaint?.id ?: ""

            // Create and Set realm instance of "messages["en","es"]"
            visitsDataRealm.chiefComplaint?.chiefComplaint = realmObject?.createObject(VisitsChiefComplaintRealmX::class.java)
            visitsDataRealm.chiefComplaint?.chiefComplaint?.en = visitDataInside.chiefComplaint?.chiefComplaint?.en ?: ""
            visitsDataRealm.chiefComplaint?.chiefComplaint?.es = visitDataInside.chiefComplaint?.chiefComplaint?.es ?: ""
            visitsDataRealm.chiefComplaint?.other = visitDataInside.chiefComplaint?.other ?: ""

            // Set realm values of root data
            visitsDataRealm.createdAt = visitDataInside.createdAt
            // A missing status is stored as 0.
            visitsDataRealm.status = visitDataInside.status?.toInt() ?: 0
            visitsDataRealm.followUpDate = visitDataInside.followUpDate ?: ""
            visitsDataRealm.followUpDate2 = visitDataInside.followUpDate2 ?: ""
            visitsDataRealm.followUpDate3 = visitDataInside.followUpDate3 ?: ""
            lastVisitsRealm?.data?.add(visitsDataRealm)
        }

        // Commits the delete and the new row together.
        realmObject?.commitTransaction()
    }

    /**
     * Runs synchronously inside a Realm transaction even though it only reads.
     */
    private fun getRealmVisitsData() {

        realmObject?.executeTransaction { realm ->

            // Get patient visit data from Realm by patient id
            loadLastVisitsFromRealm(realm)

        }
    }

    private fun loadLastVisitsFromRealm(realm: Realm) {

        // limit(3) applies to LastVisitsRealm rows, and only the first row is used; the write path
        // keeps one row per patient.
        val lastVisitsList = realm.where(LastVisitsRealm::class.java)
            .equalTo("patientId", (requireActivity() as DashboardActivity).patientID)
            .limit(3).findAll()
        // Cleared even when nothing is cached, so a patient with no cache ends with an empty list
        // and the placeholder.
        visitHistoryArrayList.clear()
        val lastVisitsRealm = lastVisitsList.firstOrNull()
        if (lastVisitsRealm != null) {
            val visitsData = lastVisitsRealm.data
            if (visitsData != null) {
                for (visitsDataRealm in visitsData) {

                    // Only the first cached visit id is kept, and only if none is set yet.
                    if (consultCompletedId.isEmpty()) {
                        consultCompletedId = visitsDataRealm._id
                    }

                    // The assertions throw if a cached chief complaint or its texts are missing.
                    val chiefComplaintX = VisitsChiefComplaintX(
                        visitsDataRealm.chiefComplaint?.chiefComplaint?.en!!,
                        visitsDataRealm.chiefComplaint?.chiefComplaint?.es!!
                    )

                    val visitsChiefComplaint = VisitsChiefComplaint(chiefComplaintX, visitsDataRealm.chiefComplaint?.id!!, visitsDataRealm.chiefComplaint?.other ?: "")

                    // Fields that are not cached are rebuilt as empty lists, null or an empty
                    // string.
                    val visitsData = VisitsData(
                        visitsDataRealm._id,
                        visitsChiefComplaint,
                        visitsDataRealm.communicationMode, visitsDataRealm.createdAt,
                        visitsDataRealm.patient, visitsDataRealm.status, listOf(), listOf(), listOf(), null,
                        visitsDataRealm.followUpDate, visitsDataRealm.followUpDate2, visitsDataRealm.followUpDate3, ""
                    )
                    visitHistoryArrayList.add(visitsData)
                }
            }
        }
        // Runs with or without cached data, so the placeholder and button always reflect the
        // current list.
        getLastVisitListData()
    }

    // Updates the talk to doctor button for the current consultation state
    fun isTalkToDoctor(isVisible: Boolean) {

        // Works only while attached, since every branch reads the activity and resources.
        if (activity != null) {

            // Visible means the blue, enabled talk-to-doctor style; otherwise the style follows
            // the activity's waiting and follow-up state.
            if (isVisible) {

                binding.btnTalkToDoc.isEnabled = true
                binding.txtTalkToDoc.text = resources.getString(R.string.talk_to_doctor)
                binding.btnTalkToDoc.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_rect_blue_filled)

                if ((requireActivity() as DashboardActivity).isTalkToDoc && visitHistoryArrayList.isNotEmpty()) {

                    // A null preference becomes an empty string, which never matches a visit id.
                    consultCompletedId = (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.getBookedConsultation() ?: ""
                    // For example, a booked id "a1" and newest visit "a1" lead to the review
                    // dialog; any other newest id does nothing.
                    if (consultCompletedId == visitHistoryArrayList[0]._id) {

                        val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

                        // Online only: clears the chat session and the booked preference, then
                        // opens the review dialog for the newest visit.
                        if (activeNetwork?.isConnected == true) {

                            QuickbloxSession.clearAll()
                            (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.setBookedConsultation("")

                            val consultationID = visitHistoryArrayList[0]._id
                            (requireActivity() as DashboardActivity).getCallReviewDialog(consultationID)
                            (requireActivity() as DashboardActivity).setWaitingConsultationIdForSummary("")
                        }
                    }
                }

            } else {

                // Status 3 or 4 always uses the grey style; the button stays usable only while a
                // chat is active.
                if ((requireActivity() as DashboardActivity).isWaitingStatus == 3 || (requireActivity() as DashboardActivity).isWaitingStatus == 4) {

                    if (isChatActive()) {

                        binding.btnTalkToDoc.isEnabled = true
                        binding.txtTalkToDoc.text = resources.getString(R.string.waiting_room_for_call)

                    } else {

                        binding.btnTalkToDoc.isEnabled = false
                        binding.txtTalkToDoc.text = resources.getString(R.string.waiting_for_summary)
                    }

                    binding.btnTalkToDoc.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_rect_grey_filled)

                    // Outside follow-up, the booked consultation id is stored as the one waiting
                    // for a summary.
                    if (!(requireActivity() as DashboardActivity).isFollowUp) {

                        val id = (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.getBookedConsultation()
                        (requireActivity() as DashboardActivity).setWaitingConsultationIdForSummary(id ?: "")
                    }

                } else if ((requireActivity() as DashboardActivity).isFollowUp) {

                    // Follow-up mode shows the blue, enabled talk-to-doctor style.
                    binding.btnTalkToDoc.isEnabled = true
                    binding.txtTalkToDoc.text = resources.getString(R.string.talk_to_doctor)
                    binding.btnTalkToDoc.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_rect_blue_filled)

                    // A stored waiting id triggers the review dialog once; clearing it afterwards
                    // prevents a repeat on the next refresh.
                    if ((requireActivity() as DashboardActivity).waitingConsultationIdForSummary.isNotEmpty()) {

                        QuickbloxSession.clearAll()
                        (requireActivity() as DashboardActivity).dashBoardViewModel.prefUtils.setBookedConsultation("")

                        val consultationID = (requireActivity() as DashboardActivity).waitingConsultationIdForSummary
                        (requireActivity() as DashboardActivity).getCallReviewDialog(consultationID)

                        (requireActivity() as DashboardActivity).setWaitingConsultationIdForSummary("")
                    }

                } else {

                    // Any other state keeps the button enabled but grey, with the waiting room
                    // label.
                    binding.btnTalkToDoc.isEnabled = true
                    binding.txtTalkToDoc.text = resources.getString(R.string.waiting_room_for_call)
                    binding.btnTalkToDoc.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_rect_grey_filled)
                }
            }
        }
    }

    /**
     * Sizes the banner from the full display: width minus 50 px and a third of the height minus 60
     * px, all in raw pixels; a 1080 by 2340 screen gives 1030 by 720.
     */
    private fun setBgImageView() {

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        var width = displayMetrics.widthPixels

        // The cast requires the banner's parent to be a ConstraintLayout.
        val params = binding.bgTalkToDoc.layoutParams as ConstraintLayout.LayoutParams
        width -= 50
        params.width = width
        params.height = height / 3 - 60
        // Margins are left 24, top 54, right 24, bottom 0, in pixels.
        params.setMargins(24, 54, 24, 0)
        binding.bgTalkToDoc.layoutParams = params
    }

    /**
     * Each listener ignores the clicked view and calls the matching handler.
     */
    private fun setEvents() {
        // Set click listener for Talk to Doctor button
        binding.btnTalkToDoc.setOnClickListener { view -> onTalkToDoctorClick(view) }

        // Set click listener for medical history progress
        binding.medicalProgressView.setOnClickListener { view -> onFooterButtonClick(view) }

        // Set click listener for Next Consultations button
        binding.itemNextConsultations.setOnClickListener { view -> onNextConsultationsClick(view) }

        // Set click listener for Allies button
        binding.itemAllies.setOnClickListener { view -> onAlliesClick(view) }
    }

    /**
     * Calls target with value unchanged and returns Unit; no cast or null check happens here.
     */
    companion object {
        /** ChiefComplaintDispatchObserver 4: the lambda it wraps gets the value. */
        @JvmStatic
        fun dispatchBooleanResult(target: (Any?) -> Unit, value: Any?) = target(value)
    }
}
