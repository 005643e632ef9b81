package com.sydatra.ui.chief_complaint

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import utils.afterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.AppUtils
import app.ui.KeyboardVisibilityListener
import app.ui.QuickbloxSession
import app.waitingroom.WaitingRoomSocketManager
import chat.ChatDialogLoader
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.QBRequestGetBuilder
import com.sydatra.data.remote.reqmodel.VisitsData
import com.sydatra.ui.quickbloxchatmessage.ChatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import com.quickblox.auth.session.QBSessionManager
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.ProviderMedicalSpecialty
import com.sydatra.data.remote.reqmodel.Specialities
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqmodel.VisitsDoctor
import com.sydatra.data.remote.reqres.ChiefComplaintsData
import com.sydatra.data.remote.reqres.DocumentsResponse
import com.sydatra.service.GPSTracker
import com.sydatra.service.LoginService
import com.sydatra.ui.adapters.AdapterSpecialist
import com.sydatra.ui.adapters.ChiefComplaintAdapter
import com.sydatra.ui.adapters.GetDocumentsAdapter
import com.sydatra.ui.adapters.PatientAdapter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.base.PermissionRequestListener
import com.sydatra.ui.chief_complaint.dialog.TypeConsultationDialog
import com.sydatra.ui.dashboard.DashboardResult
import dagger.android.AndroidInjection
import databinding.ActivityChiefComplaintBinding
import javax.inject.Inject

/**
 * The offset of a page is the count already loaded, so with 10 per page the second page starts at
 * 10.
 */
private const val DOCUMENTS_PAGE_SIZE = 10

/**
 * Booking a consultation: who it is for (the patient or a family member), the age gate, the kind of
 * consultation, speciality and doctor, the chief complaint (searched), the problem, pregnancy,
 * communication mode and a document, then the consultation is created and booked with the
 * position, and the patient's chat user is logged in for the doctor. The patient then waits in the
 * waiting room (its socket) until they are removed from it or a doctor takes the consultation, which
 * goes on in the chat (communication mode 3) or in the doctor's call.
 */
class ChiefComplaintActivity : BaseActivity() {
    @Inject
    lateinit var chiefComplaintModelFactory: ChiefComplaintModelFactory

    @Inject
    lateinit var socketService: WaitingRoomSocketManager

    lateinit var chiefComplaintViewModel: ChiefComplaintViewModel
    lateinit var binding: ActivityChiefComplaintBinding

    var specialistSelected: VisitsDoctor? = null
    var specialitySelected: ProviderMedicalSpecialty? = null

    /** Choosing who the consultation is for loads that patient's documents from the first page. */
    var patientSelected: User? = null
        set(value) {
            field = value
            // The old patient's documents go, and paging starts again from offset 0.
            documents.clear()
            documentsAdapter.notifyDataSetChanged()
            // Reset before loading so the previous patient's last page doesn't stop this one's
            // paging.
            isLastPage = false
            getMoreItems()
        }
    var selectedChiefComplaintId: String = ""
    var chiefComplaintData: String? = null
    var isLastPage = false
    var isLoading = false
    private var chiefComplaints: List<ChiefComplaintsData> = emptyList()
    private val documents = ArrayList<DocumentsResponse.GetDocumentData>()
    private lateinit var documentsAdapter: GetDocumentsAdapter

    /** 1 is a video call, 3 a chat. */
    private var communicationMode = 1
    /**
     * 1 while the pregnancy switch is on, else 0, as the booking sends it.
     */
    private var isPregnant = 0
    /**
     * The waiting-room subscriptions: cleared on leaving the room, disposed with the activity.
     */
    private val socketSubscriptions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityChiefComplaintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        chiefComplaintViewModel = ViewModelProvider(this, chiefComplaintModelFactory).get(ChiefComplaintViewModel::class.java)
        chiefComplaintViewModel.familyMembersResult.observe(this, ChiefComplaintDashboardObserver(this, 1))
        chiefComplaintViewModel.getDocumentViewResult.observe(this, ChiefComplaintDashboardObserver(this, 0))
        chiefComplaintViewModel._bookConsultationApiResult.observe(this, ChiefComplaintListObserver(this, 0))
        chiefComplaintViewModel.specialistResult.observe(this, ChiefComplaintListObserver(this, 1))
        chiefComplaintViewModel.newConsultationApiResult.observe(this, ChiefComplaintResultCallback(this, 0))
        chiefComplaintViewModel.chiefComplaintApiResult.observe(this, ChiefComplaintResultCallback(this, 1))
        chiefComplaintViewModel.specialitiesResult.observe(this, ChiefComplaintResultCallback(this, 2))
        KeyboardVisibilityListener.attach(this, ChiefComplaintResultCallback(this, 0))

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.incPatients.rvPatients.layoutManager = LinearLayoutManager(this)
        binding.incSpecialists.rvSpecialists.layoutManager = LinearLayoutManager(this)
        binding.incChiefComplaint.rvChiefComplaint.layoutManager = LinearLayoutManager(this)
        (binding.chiefComplaintKey.searchET as EditText).afterTextChanged { searchChiefComplaints(it) }
        binding.chiefComplaintKey.searchCloseBT.setOnClickListener {
            binding.incChiefComplaint.rvChiefComplaint.visibility = View.GONE
            AppUtils.Helper.hideKeyboard(this)
        }
        binding.incChiefComplaint.switchPregnant.setOnCheckedChangeListener(VideoConversationCheckedListener(this, 0))
        binding.incChiefComplaint.rbVideo.setOnCheckedChangeListener(ChiefComplaintCheckedListener(this, 0))
        binding.incChiefComplaint.rbChat.setOnCheckedChangeListener(ChiefComplaintCheckedListener(this, 0))
        // Three documents per row.
        val documentsLayout = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        documentsAdapter = GetDocumentsAdapter(documents, this)
        binding.incChiefComplaint.rvDocuments.layoutManager = documentsLayout
        binding.incChiefComplaint.rvDocuments.adapter = documentsAdapter
        binding.incChiefComplaint.rvDocuments.addOnScrollListener(ChiefComplaintScrollListener(this, documentsLayout))
        binding.incChiefComplaint.btnBook.setOnClickListener { createConsultation() }

        // The booking reads GPSTracker's coordinates, so tracking starts before the form is
        // filled.
        startLocation()
        // Loading stays until the family members or an error arrive.
        showLoading(View.VISIBLE)
        chiefComplaintViewModel.getFamilyMembersCall()
        chiefComplaintViewModel.chiefComplaintApi()
    }

    /** The position sent with the booking: GPSTracker follows it once location may be read. */
    private fun startLocation() {
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // When checkPermissions returns true the permissions are requested, and tracking starts on
        // any answer, granted or not.
        if (checkPermissions(location)) {
            permissionListener = object : PermissionRequestListener {
                override fun permissionResponse(permissions: Array<String>, grantResults: IntArray) {
                    GPSTracker(this@ChiefComplaintActivity)
                }
            }
            requestPermission(location)
        } else {
            GPSTracker(this)
        }
    }

    override fun onDestroy() {
        socketSubscriptions.dispose()
        super.onDestroy()
    }

    /** The waiting room of the booked consultation: the patient's place, kept up by the socket. */
    private fun showWaitingRoom(patientId: String) {
        binding.incChiefComplaint.root.visibility = View.GONE
        binding.contentWaitingRoom.visibility = View.VISIBLE
        socketService.patientId = patientId
        socketService.connect()
        // Socket events arrive off the UI thread, hence runOnUiThread. A position of 0 or less
        // shows as unknown.
        socketSubscriptions.add(socketService.positionSubject.subscribe(ChiefComplaintDispatchObserver({ position: Int ->
            runOnUiThread {
                binding.txtWaitingPosition.text = if (position > 0) getString(R.string.waiting_room_position, position)
                else getString(R.string.waiting_room_position_unknown)
            }
        }, 0), ChiefComplaintSocketErrorHandler::invoke))
        // The removal and start subjects keep their last event; only new ones count here.
        socketSubscriptions.add(newEvents(socketService.connectedSubject).subscribe({
            // Any new event on this subject ends the wait.
            runOnUiThread { leaveWaitingRoom() }
        }, ChiefComplaintSocketErrorHandler::invoke))
        socketSubscriptions.add(newEvents(socketService.visitSubject).subscribe({ visit ->
            runOnUiThread { onConsultationStarted(visit, patientId) }
        }, ChiefComplaintSocketErrorHandler::invoke))
    }

    /**
     * skip(1) drops the value a BehaviorSubject replays to a new subscriber; with no value yet
     * nothing is skipped. A removal left from an earlier room so ends nothing here.
     */
    private fun <T : Any> newEvents(subject: BehaviorSubject<T>) = subject.skip(if (subject.hasValue()) 1L else 0L)

    /** Out of the room: back to the dashboard, which reads the patient's state again. */
    private fun leaveWaitingRoom() {
        // clear, not dispose: the container stays usable if the room is shown again.
        socketSubscriptions.clear()
        socketService.disconnect()
        finish()
    }

    /** A doctor took the consultation: a chat opens on its dialog; a video call comes from the doctor. */
    private fun onConsultationStarted(visit: VisitsData, patientId: String) {
        val dialogId = visit.quickbloxChatDialogId.orEmpty()
        // A video consultation, or a chat without a dialog id, leaves the room at once.
        if (visit.communicationMode != 3 || dialogId.isEmpty()) return leaveWaitingRoom()
        // Only the first 10 dialogs are searched; a dialog further down is not found, and the room
        // is just left.
        ChatDialogLoader.getDialogs(QBRequestGetBuilder().apply { setLimit(10); setSkip(0) },
            object : QBEntityCallback<ArrayList<QBChatDialog>> {
                override fun onSuccess(dialogs: ArrayList<QBChatDialog>, bundle: Bundle?) {
                    val dialog = dialogs.firstOrNull { it.dialogId == dialogId }
                    // A chat screen already open is not opened a second time.
                    if (dialog != null && !ChatActivity.isActivityOpen) {
                        ChatActivity.startForResult(this@ChiefComplaintActivity, 165, dialog, patientId)
                    }
                    // The room is left whether or not the chat opened.
                    leaveWaitingRoom()
                }

                override fun onError(e: QBResponseException) {
                    showToast(e.message)
                    leaveWaitingRoom()
                }
            })
    }

    fun showLoading(visibility: Int) {
        binding.loading.visibility = visibility
    }

    /** Adults are 18 or older on this day. */
    fun isAdult(year: Int, month: Int, day: Int): Boolean {
        // month is 1..12 here and Calendar wants 0..11. Both calendars hold the current time of
        // day and this one is made first, so the eighteenth birthday itself counts as adult. A 29
        // February birthday rolls to 1 March in a non-leap year, as Calendar is lenient.
        val adult = java.util.Calendar.getInstance().apply { set(year + 18, month - 1, day) }
        return !adult.after(java.util.Calendar.getInstance())
    }

    /** The next page of the chosen patient's documents. */
    fun getMoreItems() {
        // With no patient chosen nothing loads and isLoading keeps its value.
        val patient = patientSelected ?: return
        isLoading = true
        chiefComplaintViewModel.getDocumentsListCall(patient._id, documents.size, DOCUMENTS_PAGE_SIZE)
    }

    private fun searchChiefComplaints(key: String) {
        // Until the complaints have loaded there is no adapter and typing does nothing.
        val adapter = binding.incChiefComplaint.rvChiefComplaint.adapter as? ChiefComplaintAdapter ?: return
        // Matches the es text of each complaint, ignoring case; an empty key matches them all.
        adapter.data = chiefComplaints.filter { it.chiefComplaint.es.contains(key, ignoreCase = true) }
        adapter.notifyDataSetChanged()
        binding.incChiefComplaint.rvChiefComplaint.visibility = View.VISIBLE
    }

    private fun problem() = binding.incChiefComplaint.etProblem.text.toString()

    private fun createConsultation() {
        // Nothing happens until a patient is chosen.
        val patient = patientSelected ?: return
        showLoading(View.VISIBLE)
        chiefComplaintViewModel.newConsultationApi(patient._id, selectedChiefComplaintId, problem(), specialitySelected, specialistSelected)
    }

    /** The patient's chat user signs in, then logs in to chat so the doctor can reach them. */
    private fun startChatSession(patient: User) {
        // The chat user logs in as the patient's id, with the access token less its "Bearer "
        // prefix as the password.
        val token = chiefComplaintViewModel.prefUtils.loadUser()?.accessToken.orEmpty().removePrefix("Bearer ")
        val userQB = QBUser(patient._id, token)
        // The listener is added before sign-in so the session that sign-in creates is not missed.
        QBSessionManager.getInstance().addListener(ChiefComplaintQuickBloxSessionListener(userQB))
        QBUsers.signIn(userQB).performAsync(ChiefComplaintQuickBloxAuthCallback(userQB, this))
    }

    fun loginToChat(user: QBUser) {
        // Saved so that later pushes can bring the chat service up for this user (see FCMService).
        QuickbloxSession.saveUser(user)
        LoginService.ServiceLauncher.start2(this, user, null)
    }

    /** An error of a call: an expired session goes to log in, anything else is shown. */
    private fun showError(logout: Boolean, errorCode: Int?, error: String?) {
        showLoading(View.GONE)
        // The message text comes first, then the string of the code, then the unknown-error
        // string.
        showToast(error ?: getString(errorCode ?: R.string.unknown_error))
        if (logout) navToLogin()
    }

    companion object {
        /** ChiefComplaintDispatchObserver 0: the lambda it wraps gets the value. */
        @JvmStatic
        fun invokeConsumer(target: (Any?) -> Unit, value: Any?) = target(value)

        /** DialogNavigationClickListener's two cases of this screen: a dialog's dismiss and close. */
        @JvmStatic
        fun onDialogDismiss(dialog: Dialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogClose(dialog: Dialog, view: View) = dialog.dismiss()

        /** The documents of the chosen patient, a page at a time. */
        @JvmStatic
        fun onChiefComplaintSaved(activity: ChiefComplaintActivity, result: ChiefComplaintResult) {
            // Cleared first so a failed page does not block the next load.
            activity.isLoading = false
            val page = result.getDocumentsData ?: return activity.showError(result.logout, result.errorCode, result.error)
            activity.documents.addAll(page.data)
            // The last page comes once the count reaches meta.total: a total of 23 ends after 10,
            // 20 and 23.
            activity.isLastPage = activity.documents.size >= page.meta.total
            activity.documentsAdapter.notifyDataSetChanged()
        }

        /** The patient and their family members, or an error of the family, speciality or doctor calls. */
        @JvmStatic
        fun onDashboardResult(activity: ChiefComplaintActivity, result: DashboardResult) {
            // An error here also clears loading and, when logout is set, goes to log in.
            val members = result.familyMembers ?: return activity.showError(result.logout, result.errorCode, result.error)
            activity.showLoading(View.GONE)
            val patients = ArrayList<User>()
            // The signed-in user comes first, then the family members.
            activity.chiefComplaintViewModel.prefUtils.loadUser()?.let { patients.add(it) }
            patients.addAll(members)
            activity.binding.incPatients.rvPatients.adapter = PatientAdapter(patients, ChiefComplaintVisitUserHandler(activity))
        }

        /** The consultation is created: it is booked with the form's data and the position. */
        @JvmStatic
        fun onBookConsultationResult(activity: ChiefComplaintActivity, result: BookConsultationResult) {
            val consultation = result.newConsultation ?: return activity.showError(result.logout, result.errorCode, result.error)
            // At most one document is sent: the one chosen in the adapter, if any.
            val document = activity.documentsAdapter.getDocumentData
            // The position sent is what GPSTracker holds right now, as strings.
            activity.chiefComplaintViewModel.bookConsultation(
                consultation._id, activity.selectedChiefComplaintId, activity.problem(), activity.communicationMode,
                activity.isPregnant, if (document == null) arrayListOf() else arrayListOf(document._id),
                GPSTracker.latitude.toString(), GPSTracker.longitude.toString(), activity.patientSelected?._id
            )
        }

        /** The consultation is booked: it is kept as the one in course, and the chat is logged in. */
        @JvmStatic
        fun onConsultationBooked(activity: ChiefComplaintActivity, result: BookConsultationResult) {
            val booked = result.bookConsultation ?: return activity.showError(result.logout, result.errorCode, result.error)
            activity.showLoading(View.GONE)
            // createConsultation runs only with a patient chosen, and this relies on that.
            val patient = activity.patientSelected!!
            // Kept as the consultation in course, with the patient the call is for.
            activity.chiefComplaintViewModel.prefUtils.setBookedConsultation(booked.data._id)
            activity.chiefComplaintViewModel.prefUtils.setCallPatientId(patient._id)
            // The chat login starts before the room shows, so the doctor can reach the patient
            // while they wait.
            activity.startChatSession(patient)
            activity.showWaitingRoom(patient._id)
        }

        @JvmStatic
        fun onListLoaded(activity: ChiefComplaintActivity, specialists: List<VisitsDoctor>) {
            activity.binding.incSpecialists.rvSpecialists.adapter =
                AdapterSpecialist(activity.specialistSelected, specialists, ChiefComplaintSpecialistSelectionHandler(activity))
        }

        @JvmStatic
        fun onChiefComplaintResult(activity: ChiefComplaintActivity, result: ChiefComplaintResult) {
            val list = result.success ?: return activity.showError(result.logout, result.errorCode, result.error)
            activity.chiefComplaints = list
            activity.binding.incChiefComplaint.rvChiefComplaint.adapter = ChiefComplaintAdapter(list, activity)
        }

        /**
         * The patient's provider's specialities: the kind of consultation is asked; a provider without
         * specialities shows the error panel for a consultation by speciality.
         */
        @JvmStatic
        fun onSpecialitiesLoaded(activity: ChiefComplaintActivity, result: Specialities) {
            activity.showLoading(View.GONE)
            val handler: (com.sydatra.ui.chief_complaint.dialog.TypeConsultation) -> Unit =
                if (result.data.providerMedicalSpecialty.isEmpty()) {
                    activity.binding.incSpecialities.contentListSpecialities.visibility = View.GONE
                    activity.binding.incSpecialities.contentErrorSpecialists.visibility = View.VISIBLE
                    ChiefComplaintTypeSelectionHandler(activity)
                } else {
                    ChiefComplaintSpecialityTypeHandler(activity, result)
                }
            TypeConsultationDialog(activity, handler).show()
        }

        /** The booking button stays out of the way of the keyboard. */
        @JvmStatic
        fun onKeyboardVisibilityChanged(activity: ChiefComplaintActivity, visible: Boolean) {
            activity.binding.incChiefComplaint.btnBook.visibility = if (visible) View.GONE else View.VISIBLE
        }

        /** The communication mode: a video call or a chat. */
        @JvmStatic
        fun onOptionCheckedChanged(activity: ChiefComplaintActivity, button: CompoundButton, isChecked: Boolean) {
            // Only the newly checked button counts and the unchecked one's event is ignored, so
            // each change applies once.
            if (isChecked) activity.communicationMode = if (button.id == R.id.rbChat) 3 else 1
        }

        /** The pregnancy switch. */
        @JvmStatic
        fun onSwitchCheckedChanged(activity: ChiefComplaintActivity, button: CompoundButton, isChecked: Boolean) {
            activity.isPregnant = if (isChecked) 1 else 0
        }
    }
}
