package com.sydatra.ui.dashboard

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.QuickbloxSession
import app.waitingroom.WaitingRoomSocketManager
import chat.ChatDialogLoader
import com.quickblox.auth.session.QBSessionManager
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.CancelConsultationsResponse
import com.sydatra.data.remote.reqmodel.CategoryData
import com.sydatra.data.remote.reqmodel.CouponData
import com.sydatra.data.remote.reqmodel.MyCouponData
import com.sydatra.data.remote.reqmodel.RescheduleConsultationsResponse
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails
import com.sydatra.data.remote.reqres.TrialPeriod
import com.sydatra.ui.adapters.AdapterConsultation
import com.sydatra.ui.adapters.AdapterCoupons
import com.sydatra.ui.adapters.AdapterMyCoupons
import com.sydatra.ui.adapters.FamilyMembersAdapter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.base.PermissionRequestListener
import com.sydatra.service.LoginService
import com.sydatra.ui.chief_complaint.ChiefComplaintActivity
import com.sydatra.ui.chief_complaint.ChiefComplaintQuickBloxSessionListener
import com.sydatra.ui.dashboard.dialog.DialogProcessingReschedule
import com.sydatra.ui.dashboard.dialog.DialogRescheduleLimitReached
import com.sydatra.ui.membershipprofile.dialog.DetailCouponDialog
import com.sydatra.ui.membershipprofile.dialog.DetailCouponRedeemedDialog
import com.sydatra.ui.visitdetail.VisitDetailActivity
import com.sydatra.ui.chief_complaint.ChiefComplaintDispatchObserver
import dagger.android.AndroidInjection
import databinding.ActivityDashboardBinding
import events.Event
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import utils.afterTextChanged
import javax.inject.Inject

/**
 * The dashboard: the patient's tabs (home, medical history, medication, visits, profile) under a
 * header with the selected patient, the consultations list, the waiting room and the call review.
 */
class DashboardActivity : BaseActivity() {
    @Inject
    lateinit var dashboardViewModelFactory: DashboardViewModelFactory

    @Inject
    lateinit var socketService: WaitingRoomSocketManager

    lateinit var binding: ActivityDashboardBinding
    lateinit var dashBoardViewModel: DashBoardViewModel

    /** The patient whose data the tabs show: the account holder or one of the family members. */
    var patientID = ""
    var patientGender = 0
    private var patientName = ""
    var userDataFooter: User? = null

    /** The consultation state of the patient: a new one may start, or one is open (and how far). */
    var isTalkToDoc = true
    var isFollowUp = false
    var isWaitingStatus = 0
    var quickbloxChatDialogIds: List<String> = listOf()

    @JvmField
    var waitingConsultationIdForSummary = ""
    var isToolbarShadowVisible = true

    private var chatOpenRcvr = false
    private var lastVisitedId = ""
    private var reviewConsultationId = ""
    /**
     * It is registered in onCreate and unregistered in onDestroy; the two must stay paired.
     */
    private val receiver = DashboardActivityBroadcastReceiver(this)
    private val socketSubscriptions = CompositeDisposable()
    private val nextConsultationsAdapter =
        AdapterConsultation(true, CancelConsultationClickListener(this), RescheduleConsultationClickListener(this))
    private val historyConsultationsAdapter = AdapterConsultation()

    /** The free trial's offer: not answered yet, and whether its terms were opened from it. */
    var firstTimeDialog = true
    var fromTryAndBuy = false
    private var categories: List<CategoryData> = listOf()
    private var selectedCategory: String? = null
    private val couponsAdapter = AdapterCoupons(this)
    private val generatedCouponsAdapter = AdapterMyCoupons(this)
    private val redeemedCouponsAdapter = AdapterMyCoupons(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory and socket manager exist before the
        // view model is built.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        // The binding wraps the content set above, so setContentView must come first.
        binding = ActivityDashboardBinding.bind(findViewById(android.R.id.content))
        dashBoardViewModel = ViewModelProvider(this, dashboardViewModelFactory).get(DashBoardViewModel::class.java)

        // The account holder is the patient at first; with no saved user, no patient is set until
        // one is picked in the header.
        dashBoardViewModel.prefUtils.loadUser()?.let { getMembersSelectedFooter(it) }
        binding.nextConsultationsList.layoutManager = LinearLayoutManager(this)
        binding.nextConsultationsList.adapter = nextConsultationsAdapter
        binding.historyConsultationsList.layoutManager = LinearLayoutManager(this)
        binding.historyConsultationsList.adapter = historyConsultationsAdapter
        binding.familyMembersList.layoutManager = LinearLayoutManager(this)
        setListeners()
        observers()
        setCouponPanels()
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps other apps from sending "dataUpdate"
        // here. Older versions take the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, IntentFilter("dataUpdate"), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, IntentFilter("dataUpdate"))
        }

        // Home shows before any state is loaded; its talk-to-doctor button is updated when the
        // state arrives.
        showTab(0)
        dashBoardViewModel.getAppVersionUpdate()
        // The offer runs only on a fresh start, so recreating the activity does not offer the
        // trial again.
        if (savedInstanceState == null) offerFreeTrial()
        // A push opened the app: a chat to open, or a finished consultation of a patient to show.
        if (intent.getIntExtra("communicationMode", 0) == 3) setChatOpenRcvr(true)
        if (intent.getStringExtra("notifyDataType") == "5") {
            openVisitDetail(intent.getStringExtra("consultation") ?: "")
        }
    }

    private fun setListeners() {
        binding.tvPatientName.setOnClickListener(DashboardActivityActionListener(this, 0))
        binding.btnCloseFamilyMembers.setOnClickListener(DashboardActivityActionListener(this, 1))
        binding.imgProfile.setOnClickListener(DashboardActivityActionListener(this, 2))
        binding.consultationsButton.setOnClickListener(DashboardActivityActionListener(this, 3))
        binding.btnBackConsultations.setOnClickListener(DashboardActivityActionListener(this, 4))
        binding.tabNextConsultations.setOnClickListener(DashboardActivityActionListener(this, 5))
        binding.tabHistoryConsultations.setOnClickListener(DashboardActivityActionListener(this, 6))
        binding.btnCloseWaitingRoom.setOnClickListener(DashboardActivityActionListener(this, 7))
        binding.bottomNavigation.setNavigationChangeListener(DashboardNavigationListener(this, 0))
    }

    private fun observers() {
        dashBoardViewModel.dashboardResult.observe(this, DashboardActivityObserver(this, 0))
        dashBoardViewModel.successTrialPeriodApiResult.observe(this, DashboardActivityObserver(this, 1))
        dashBoardViewModel.cancelConsultationsApiResult.observe(this, DashboardActivityObserver(this, 2))
        dashBoardViewModel.familyMembersResult.observe(this, DashboardActivityObserver(this, 3))
        dashBoardViewModel.visitHistoryApiStatusResult.observe(this, DashboardActivityObserver(this, 4))
        dashBoardViewModel.nextConsultationsListApiResult.observe(this, DashboardActivityObserver(this, 5))
        dashBoardViewModel.successFreeTrialApiResult.observe(this, DashboardActivityCouponObserver(this, 0))
        dashBoardViewModel.historyConsultationsListApiResult.observe(this, DashboardActivityCouponObserver(this, 1))
        dashBoardViewModel.appVersionUpdateResult.observe(this, DashboardActivityCouponObserver(this, 2))
        dashBoardViewModel.callReviewResult.observe(this, DashboardActivityCouponObserver(this, 3))
        dashBoardViewModel.couponRedeemedApiResult.observe(this, DashboardActivityCouponObserver(this, 4))
        dashBoardViewModel.couponsListApiResult.observe(this, DashboardNavigationListener(this, 1))
        dashBoardViewModel.categoriesApiResult.observe(this, DashboardNavigationListener(this, 2))
        dashBoardViewModel.rescheduleConsultationsApiResult.observe(this, DashboardNavigationListener(this, 3))
        dashBoardViewModel.agreementResult.observe(this, DashboardNavigationListener(this, 4))
        dashBoardViewModel.generatedCouponsListApiResult.observe(this, DashboardNavigationListener(this, 5))
        dashBoardViewModel.redeemedCouponsListApiResult.observe(this, DashboardNavigationListener(this, 6))
    }

    /** Called on every resume once the chat session is ready: the patient's state is read again. */
    override fun onResumeFinished() {
        loadPatientState()
    }

    private fun loadPatientState() {
        dashBoardViewModel.loadVisitHistoryStatus(patientID, 0, 1)
        dashBoardViewModel.loadExistingConsultation(patientID)
    }

    override fun onDestroy() {
        // The socket subscriptions are disposed so that no callback reaches views after
        // destruction.
        unregisterReceiver(receiver)
        socketSubscriptions.dispose()
        super.onDestroy()
    }

    /** Back closes the open panel first, then leaves as usual. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The order decides which panel closes when several are open: consultations first, my
        // coupons last.
        when {
            binding.consultationsView.visibility == View.VISIBLE -> binding.consultationsView.visibility = View.GONE
            binding.familyMembersView.visibility == View.VISIBLE -> binding.familyMembersView.visibility = View.GONE
            binding.waitingRoomView.visibility == View.VISIBLE -> hideWaitingRoom()
            binding.alliesView.visibility == View.VISIBLE -> binding.alliesView.visibility = View.GONE
            binding.myCouponsView.visibility == View.VISIBLE -> binding.myCouponsView.visibility = View.GONE
            else -> super.onBackPressed()
        }
    }

    fun getPatientName(): String = patientName

    fun setPatientName(name: String) {
        patientName = name
    }

    fun setWaitingConsultationIdForSummary(id: String) {
        waitingConsultationIdForSummary = id
    }

    fun setChatOpenRcvr(open: Boolean) {
        chatOpenRcvr = open
    }

    fun setLastVisitedId(id: String) {
        lastVisitedId = id
    }

    fun showLoading(visibility: Int) {
        binding.loadingView.container.visibility = visibility
    }

    fun showToolbarShadow() {
        binding.toolbarShadow.visibility = View.VISIBLE
    }

    /** Shows the error a result carries: its message resource, or its text. */
    fun jwtTokenExpired(result: DashboardResult) {
        showLoading(View.GONE)
        // errorCode is a string resource and error is a text; the resource wins when both are set.
        if (result.errorCode != null) showToast(result.errorCode) else showToast(result.error)
    }

    /** Shows the tab at position (0 home ... 4 profile); a tab not in this build shows nothing. */
    private fun showTab(position: Int) {
        val fragment: Fragment? = when (position) {
            0 -> DashboardActivityFragment()
            1 -> MedicalHistoryFragment()
            2 -> MedicationFragment()
            3 -> VisitActivityFragment()
            4 -> ProfileActivityFragment()
            else -> null
        }
        // The bar moves even when there is no fragment, so a position past 4 just empties the
        // container.
        binding.bottomNavigation.setCurrentActiveItem(position)
        binding.toolbarShadow.visibility = View.GONE
        if (fragment != null) {
            loadFragment(fragment)
        } else {
            supportFragmentManager.findFragmentById(R.id.container)?.let {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
        }
    }

    fun loadFragment(fragment: Fragment) {
        // A fragment that is not a PermissionRequestListener leaves the previous listener in
        // place.
        if (fragment is PermissionRequestListener) permissionListener = fragment
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /** The patient whose data the screen shows, picked in the header's list. */
    fun getFamilyMemberSelected(user: User) {
        binding.familyMembersView.visibility = View.GONE
        getMembersSelectedFooter(user)
        showTab(0)
        loadPatientState()
    }

    fun getMembersSelectedFooter(user: User) {
        userDataFooter = user
        // Every later call uses patientID, so picking a patient changes the data of every tab.
        patientID = user._id
        patientGender = user.gender
        setPatientName("${user.firstName} ${user.lastName}")
        binding.tvPatientName.text = patientName
    }

    fun startChiefComplaintActivity() {
        startActivity(Intent(this, ChiefComplaintActivity::class.java))
    }

    fun openVisitDetail(id: String) {
        startActivity(Intent(this, VisitDetailActivity::class.java).putExtra("consultation", id))
    }

    /** The patient's scheduled consultations, next first; their history on the other tab. */
    fun openNextConsultations() {
        binding.consultationsView.visibility = View.VISIBLE
        // The next tab is selected before loading; each list updates the empty notice when it
        // arrives.
        showConsultations(true)
        showLoading(View.VISIBLE)
        dashBoardViewModel.loadNextConsultations(patientID)
        dashBoardViewModel.loadHistoryConsultations(patientID)
    }

    private fun showConsultations(next: Boolean) {
        binding.tabNextConsultations.isSelected = next
        binding.tabHistoryConsultations.isSelected = !next
        binding.nextConsultationsList.visibility = if (next) View.VISIBLE else View.GONE
        binding.historyConsultationsList.visibility = if (next) View.GONE else View.VISIBLE
        // The empty notice follows only the list on view.
        val empty = (if (next) nextConsultationsAdapter else historyConsultationsAdapter).itemCount == 0
        binding.noConsultations.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /** The partners' coupons ("allies"): their categories and the coupons on offer. */
    fun openAllies() {
        binding.alliesView.visibility = View.VISIBLE
        // Resetting this means the spinner's first selection (position 0, null) counts as
        // unchanged and does not load again after the call below.
        selectedCategory = null
        showLoading(View.VISIBLE)
        dashBoardViewModel.loadCategories()
        dashBoardViewModel.loadCoupons(patientID, null)
    }

    /** The panels of the partners' coupons (by category) and of the patient's own coupons. */
    private fun setCouponPanels() {
        binding.couponsList.layoutManager = LinearLayoutManager(this)
        binding.couponsList.adapter = couponsAdapter
        binding.myCouponsList.layoutManager = LinearLayoutManager(this)
        binding.btnCloseAllies.setOnClickListener { binding.alliesView.visibility = View.GONE }
        binding.btnCloseMyCoupons.setOnClickListener { binding.myCouponsView.visibility = View.GONE }
        binding.tabGeneratedCoupons.setOnClickListener { showMyCoupons(true) }
        binding.tabRedeemedCoupons.setOnClickListener { showMyCoupons(false) }
        binding.categoriesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = loadCoupons(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** The coupons of the category picked; the first entry ("pick one") stands for all of them. */
    private fun loadCoupons(position: Int) {
        // Position 0 means all coupons, so no category is sent.
        val category = if (position > 0) categories[position]._id else null
        // Picking the same category again does not reload.
        if (category == selectedCategory) return
        selectedCategory = category
        showLoading(View.VISIBLE)
        dashBoardViewModel.loadCoupons(patientID, category)
    }

    /** A coupon's detail; redeeming it gets the patient's code for the partner. */
    fun openCouponDialog(coupon: CouponData) {
        DetailCouponDialog(this, coupon) { redeem ->
            if (redeem) {
                showLoading(View.VISIBLE)
                dashBoardViewModel.redeemCoupon(coupon)
            }
        }.show()
    }

    /** The patient's coupons: generated (the code to show at the partner) and redeemed. */
    fun openMyCoupons() {
        binding.myCouponsView.visibility = View.VISIBLE
        showMyCoupons(true)
        showLoading(View.VISIBLE)
        dashBoardViewModel.getGeneratedCoupons(patientID)
        dashBoardViewModel.getRedeemedCoupons(patientID)
    }

    private fun showMyCoupons(generated: Boolean) {
        binding.tabGeneratedCoupons.isSelected = generated
        binding.tabRedeemedCoupons.isSelected = !generated
        val adapter = if (generated) generatedCouponsAdapter else redeemedCouponsAdapter
        // Swapping adapters keeps each tab's list as it was loaded; only the empty notice is
        // worked out again.
        binding.myCouponsList.adapter = adapter
        binding.noMyCoupons.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /** Terms (1) or privacy policy (2) of patients (user type 1), shown over the dashboard. */
    fun navToTermsCond(agreementType: Int) {
        showLoading(View.VISIBLE)
        dashBoardViewModel.agreementCall(1, agreementType)
    }

    /** The free trial is offered to an account holder with no membership who has not taken it. */
    private fun offerFreeTrial() {
        val holder = dashBoardViewModel.prefUtils.loadUser() ?: return
        // A null tryAndBuyAccepted counts as not taken. Once it is saved as true, the offer stops.
        if (holder.subscription == null && holder.tryAndBuyAccepted != true) dashBoardViewModel.getTrialDays(patientID)
    }

    /** The waiting room of the patient's booked consultation: their place, kept up by the socket. */
    fun showWaitingRoom() {
        binding.waitingRoomView.visibility = View.VISIBLE
        // The position reads as unknown until the socket sends one.
        binding.txtWaitingPosition.text = getString(R.string.waiting_room_position_unknown)
        initiateSocketService()
    }

    fun hideWaitingRoom() {
        binding.waitingRoomView.visibility = View.GONE
        // Subscriptions are dropped before disconnecting, so events from the disconnect reach no
        // handler.
        socketSubscriptions.clear()
        socketService.disconnect()
    }

    private fun initiateSocketService() {
        // Clearing first keeps a second open from doubling every handler.
        socketSubscriptions.clear()
        // This is set before connect so the connection is made for the patient on screen.
        socketService.patientId = patientID
        socketService.connect()
        // runOnUiThread keeps view changes on the main thread, whatever thread the socket calls
        // back on.
        socketSubscriptions.add(socketService.positionSubject.subscribe(DashboardActivityCallback({ position: Int ->
            runOnUiThread { showWaitingPosition(position) }
        }, 0), SocketErrorLogger2::invoke))
        // The removal and start subjects keep their last event; only new ones count here.
        socketSubscriptions.add(newEvents(socketService.connectedSubject).subscribe(DashboardActivityCallback({ _: Boolean ->
            runOnUiThread(DashboardActivityRunnable(this, 1))
        }, 1), SocketErrorLogger4::invoke))
        socketSubscriptions.add(newEvents(socketService.visitSubject).subscribe(
            ChiefComplaintDispatchObserver(SocketHistoryCallback(this), 2), SocketErrorLogger6::invoke))
    }

    /**
     * A BehaviorSubject replays its last value to a new subscriber; skip(1) drops that replay, and
     * with no value nothing is skipped.
     */
    private fun <T : Any> newEvents(subject: BehaviorSubject<T>) = subject.skip(if (subject.hasValue()) 1L else 0L)

    private fun showWaitingPosition(position: Int) {
        // A position of 0 or less means no place is known yet.
        binding.txtWaitingPosition.text = if (position > 0) {
            getString(R.string.waiting_room_position, position)
        } else {
            getString(R.string.waiting_room_position_unknown)
        }
    }

    /** The patient's chat user signs in (login: the patient's id, password: the session token), as booking does. */
    private fun startChatSession() {
        // The token goes without its "Bearer " prefix.
        val token = dashBoardViewModel.prefUtils.loadUser()?.accessToken.orEmpty().removePrefix("Bearer ")
        val userQB = QBUser(patientID, token)
        QBSessionManager.getInstance().addListener(ChiefComplaintQuickBloxSessionListener(userQB))
        QBUsers.signIn(userQB).performAsync(QuickBloxLoginCallback(userQB, this))
    }

    /** The chat is logged in as the patient, then their state is read again (a chat asked for opens). */
    fun loginToChat(user: QBUser) {
        // The user is saved first; then the chat service starts and the state is read again, which
        // opens a chat a push asked for.
        QuickbloxSession.saveUser(user)
        LoginService.ServiceLauncher.start2(this, user, null)
        loadPatientState()
    }

    /** The patient left the room (removed, or the doctor took the consultation): state read again. */
    fun onNotReceiveHistoryData() {
        hideWaitingRoom()
        loadPatientState()
    }

    /** Asks the patient to rate the finished consultation: attention, experience and a comment. */
    fun getCallReviewDialog(consultationId: String) {
        // The id is kept for the send button, which posts the review for it.
        reviewConsultationId = consultationId
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_call_review)
        // A transparent window lets the layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val counter = dialog.findViewById<TextView>(R.id.txt_counter)
        dialog.findViewById<EditText>(R.id.et_comments).afterTextChanged(CallReviewCounterLambda(counter))
        dialog.findViewById<View>(R.id.btn_send_review).setOnClickListener(DashboardDialogClickListener(this, dialog, 0))
        dialog.findViewById<View>(R.id.btn_close_review).setOnClickListener(DashboardDialogClickListener(this, dialog, 1))
        dialog.show()
    }

    companion object {

        /** DashboardActivityCallback 0: the lambda it wraps gets the value. */
        @JvmStatic
        fun onFirstCallbackAccepted(target: (Any?) -> Unit, value: Any?) = target(value)

        /** DashboardActivityCallback 1: the lambda it wraps gets the value. */
        @JvmStatic
        fun onSecondCallbackAccepted(target: (Any?) -> Unit, value: Any?) = target(value)

        /** ChiefComplaintDispatchObserver 2: the lambda it wraps gets the value. */
        @JvmStatic
        fun invokeConsumer(target: (Any?) -> Unit, value: Any?) = target(value)

        /** ChiefComplaintDispatchObserver 3: the lambda it wraps gets the value. */
        @JvmStatic
        fun invokeEventConsumer(target: (Any?) -> Unit, value: Any?) = target(value)

        /** The socket's task run on the main thread (DashboardActivityRunnable 1): the room is left. */
        @JvmStatic
        fun runScheduledTask(activity: DashboardActivity) = activity.onNotReceiveHistoryData()

        /** Header: the patient's name opens the list of patients to pick from. */
        @JvmStatic
        fun onFirstActionClick(activity: DashboardActivity, view: View) {
            activity.binding.familyMembersView.visibility = View.VISIBLE
            activity.showLoading(View.VISIBLE)
            activity.dashBoardViewModel.getFamilyMembersCall()
        }

        @JvmStatic
        fun onSecondActionClick(activity: DashboardActivity, view: View) {
            activity.binding.familyMembersView.visibility = View.GONE
        }

        /** Header: the photo leads to the profile tab. */
        @JvmStatic
        fun onThirdActionClick(activity: DashboardActivity, view: View) {
            activity.binding.footerProfile.performClick()
        }

        @JvmStatic
        fun onFourthActionClick(activity: DashboardActivity, view: View) {
            activity.openNextConsultations()
        }

        @JvmStatic
        fun onFifthActionClick(activity: DashboardActivity, view: View) {
            activity.binding.consultationsView.visibility = View.GONE
        }

        @JvmStatic
        fun onSixthActionClick(activity: DashboardActivity, view: View) {
            activity.showConsultations(true)
        }

        @JvmStatic
        fun onSeventhActionClick(activity: DashboardActivity, view: View) {
            activity.showConsultations(false)
        }

        @JvmStatic
        fun onEighthActionClick(activity: DashboardActivity, view: View) {
            activity.hideWaitingRoom()
        }

        @JvmStatic
        fun onNavigationChanged(activity: DashboardActivity, view: View, position: Int) {
            // The consultations panel closes on any tab change.
            activity.binding.consultationsView.visibility = View.GONE
            activity.showTab(position)
        }

        /** Errors of the dashboard's calls, and the end of the session (logout or expiry). */
        @JvmStatic
        fun onFirstDashboardResult(activity: DashboardActivity, result: DashboardResult) {
            activity.showLoading(View.GONE)
            if (result.logout) {
                activity.navToLogin()
            } else {
                activity.jwtTokenExpired(result)
            }
        }

        /** The family members: with the account holder first, the patients to pick from. */
        @JvmStatic
        fun onSecondDashboardResult(activity: DashboardActivity, result: DashboardResult) {
            activity.showLoading(View.GONE)
            val holder = activity.dashBoardViewModel.prefUtils.loadUser()
            if (result.familyMembers == null || holder == null) {
                activity.jwtTokenExpired(result)
                return
            }
            // The holder goes first, so the list always offers the account holder back.
            val adapter = FamilyMembersAdapter(ArrayList(listOf(holder) + result.familyMembers), activity, "Header")
            // This marks the patient on screen now.
            adapter.selectedMember = activity.patientID
            activity.binding.familyMembersList.adapter = adapter
        }

        /** The patient's open consultation, if any: whether a new one may start, or which state. */
        @JvmStatic
        fun onThirdDashboardResult(activity: DashboardActivity, result: DashboardResult) {
            // Missing data is an error. Only the first visit counts as the open one.
            val visits = result.visitHistoryList?.data ?: return activity.jwtTokenExpired(result)
            val open = visits.firstOrNull()
            activity.isTalkToDoc = open == null
            activity.isFollowUp = open?.isFollowUp == true
            // The status is 0 when no consultation is open.
            activity.isWaitingStatus = open?.status ?: 0
            // An empty dialog id counts as no chat.
            activity.quickbloxChatDialogIds = listOfNotNull(open?.quickbloxChatDialogId?.ifEmpty { null })
            val home = activity.supportFragmentManager.findFragmentById(R.id.container) as? DashboardActivityFragment
            // Only the home tab gets the state; any other tab in the container gets nothing.
            home?.isTalkToDoctor(activity.isTalkToDoc)
            // An open chat is the patient's: their chat user signs in first when another is kept.
            if (activity.quickbloxChatDialogIds.isNotEmpty() && ChatDialogLoader.loadUser()?.login != activity.patientID) {
                // The push check below waits for a later read of the state.
                return activity.startChatSession()
            }
            // A push asked to open the chat: the home tab's button does, once a chat exists.
            if (activity.chatOpenRcvr && activity.quickbloxChatDialogIds.isNotEmpty()) {
                // The flag is cleared before the click, so the chat opens once per push.
                activity.chatOpenRcvr = false
                home?.view?.findViewById<View>(R.id.btn_talkto_doc)?.performClick()
            }
        }

        /** The current version from the back end: a newer one asks to update (forced: no later). */
        @JvmStatic
        fun onFourthDashboardResult(activity: DashboardActivity, result: DashboardResult) {
            val latest = result.appVersionData?.data ?: return
            // A null versionName reads as "", whose only part counts as 0.
            val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
            if (!isNewer(latest.version ?: "", installed)) return
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_app_update)
            // Back cannot close this dialog; only "later" can, when it shows.
            dialog.setCancelable(false)
            dialog.findViewById<View>(R.id.btn_update).setOnClickListener {
                val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                activity.startActivityForResult(store, DashboardActivityKt.REQUEST_DIALOG_ID_FOR_UPDATE)
            }
            val later = dialog.findViewById<View>(R.id.btn_later)
            // A forced update hides "later", leaving no way past the dialog.
            later.visibility = if (latest.is_force_update == true) View.GONE else View.VISIBLE
            later.setOnClickListener(DashboardDialogActionListener(dialog, 0))
            dialog.show()
        }

        /** "1.10" is newer than "1.9": the versions compare number by number. */
        private fun isNewer(version: String, installed: String): Boolean {
            val latestParts = version.split(".").map { it.toIntOrNull() ?: 0 }
            val installedParts = installed.split(".").map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(latestParts.size, installedParts.size)) {
                // A missing or non-numeric part counts as 0: "1.2" equals "1.2.0", and "1.2-beta"
                // reads as 1.0.
                val diff = latestParts.getOrElse(i) { 0 } - installedParts.getOrElse(i) { 0 }
                if (diff != 0) return diff > 0
            }
            // Equal versions are not newer.
            return false
        }

        @JvmStatic
        fun onFifthDashboardResult(activity: DashboardActivity, result: DashboardResult) {
            activity.showLoading(View.GONE)
            if (result.callReviewData != null) activity.showToast(R.string.call_review_sent) else activity.jwtTokenExpired(result)
        }

        /** The agreement text (terms, privacy); read from the trial's offer, the offer comes back. */
        @JvmStatic
        fun onSixthDashboardResult(activity: DashboardActivity, result: DashboardResult) {
            activity.showLoading(View.GONE)
            // A null dialog means no text came, so the offer returns at once.
            val dialog = activity.showAgreement(result)
            if (activity.fromTryAndBuy) {
                // The flag is cleared so that an agreement opened elsewhere later does not bring
                // the offer back.
                activity.fromTryAndBuy = false
                if (dialog == null) activity.offerFreeTrial() else dialog.setOnDismissListener { activity.offerFreeTrial() }
            }
        }

        @JvmStatic
        fun onFirstList(activity: DashboardActivity, list: List<*>) {
            activity.showLoading(View.GONE)
            @Suppress("UNCHECKED_CAST")
            val consultations = list as List<VisitScheduledDetails>
            activity.nextConsultationsAdapter.addItems(consultations)
            // The selected tab is shown again so the empty notice matches the new list.
            activity.showConsultations(activity.binding.tabNextConsultations.isSelected)
            // Opened from a notification: its consultation is brought into view.
            val index = consultations.indexOfFirst { it._id == activity.lastVisitedId }
            if (index >= 0) activity.binding.nextConsultationsList.scrollToPosition(index)
            // The id is cleared, so only the first load after the push scrolls.
            activity.lastVisitedId = ""
        }

        @JvmStatic
        fun onSecondList(activity: DashboardActivity, list: List<*>) {
            @Suppress("UNCHECKED_CAST")
            activity.historyConsultationsAdapter.addItems(list as List<VisitScheduledDetails>)
            activity.showConsultations(activity.binding.tabNextConsultations.isSelected)
        }

        /** The partners' coupons of the category picked. */
        @JvmStatic
        fun onThirdList(activity: DashboardActivity, list: List<*>) {
            activity.showLoading(View.GONE)
            @Suppress("UNCHECKED_CAST")
            activity.couponsAdapter.addItems(list as List<CouponData>)
            activity.binding.noCoupons.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }

        /** The coupon categories to pick from, after the "pick one" entry. */
        @JvmStatic
        fun onFourthList(activity: DashboardActivity, list: List<*>) {
            @Suppress("UNCHECKED_CAST")
            activity.categories = list as List<CategoryData>
            // The spinner's positions match categories, so loadCoupons can index it directly.
            activity.binding.categoriesSpinner.adapter =
                ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.categories.map { it.category.es })
        }

        /** The patient's generated coupons. */
        @JvmStatic
        fun onFifthList(activity: DashboardActivity, list: List<*>) {
            activity.showLoading(View.GONE)
            @Suppress("UNCHECKED_CAST")
            activity.generatedCouponsAdapter.addItems(list as List<MyCouponData>)
            // The selected tab is kept; setting its adapter again shows the new items and notice.
            activity.showMyCoupons(activity.binding.tabGeneratedCoupons.isSelected)
        }

        /** The patient's redeemed coupons. */
        @JvmStatic
        fun onSixthList(activity: DashboardActivity, list: List<*>) {
            @Suppress("UNCHECKED_CAST")
            activity.redeemedCouponsAdapter.addItems(list as List<MyCouponData>)
            activity.showMyCoupons(activity.binding.tabGeneratedCoupons.isSelected)
        }

        /** The free trial was accepted: it runs now, and is not offered again. */
        @JvmStatic
        fun onFreeTrialAccepted(activity: DashboardActivity, accepted: Boolean) {
            activity.showLoading(View.GONE)
            activity.showToast(R.string.free_trial_active)
            val prefs = activity.dashBoardViewModel.prefUtils
            prefs.loadUser()?.let {
                // Once saved, offerFreeTrial skips the offer from then on.
                it.tryAndBuyAccepted = true
                prefs.saveUser(it)
            }
        }

        /** The free trial on offer: start it, not now, or read its terms first. */
        @JvmStatic
        fun onTrialPeriod(activity: DashboardActivity, trialPeriod: TrialPeriod) {
            activity.showLoading(View.GONE)
            DialogTryAndBuy(activity.firstTimeDialog, trialPeriod, activity.dashBoardViewModel.prefUtils.loadUser(), activity,
                FreeTrialAcceptAction(activity), FreeTrialDeclineAction(activity), TryAndBuyTermsAction(activity)).show()
        }

        /** The coupon redeemed: the patient's code (QR) for the partner, which can be saved as an image. */
        @JvmStatic
        fun onCouponData(activity: DashboardActivity, coupon: CouponData) {
            activity.showLoading(View.GONE)
            DetailCouponRedeemedDialog(activity, coupon, CaptureSavedToastAction(activity)).show()
        }

        /** Nothing in the app sends these events. */
        @JvmStatic
        fun onEvent(activity: DashboardActivity, event: Event) {
        }

        /** The cancelled consultation leaves the lists. */
        @JvmStatic
        fun onCancelConsultationsResponse(activity: DashboardActivity, response: CancelConsultationsResponse) {
            activity.showLoading(View.GONE)
            activity.showToast(R.string.consultation_cancelled)
            // The open consultation is read again too, so the home button reflects the
            // cancellation.
            activity.dashBoardViewModel.loadNextConsultations(activity.patientID)
            activity.dashBoardViewModel.loadHistoryConsultations(activity.patientID)
            activity.dashBoardViewModel.loadExistingConsultation(activity.patientID)
        }

        /** The request was sent, or (count 3) the consultation was rescheduled twice already. */
        @JvmStatic
        fun onRescheduleConsultationsResponse(activity: DashboardActivity, response: RescheduleConsultationsResponse) {
            activity.showLoading(View.GONE)
            // A count of 2 still shows the processing dialog; 3 or more shows the limit dialog.
            if (response.data.appointmentRescheduledCount > 2) {
                DialogRescheduleLimitReached(activity).show()
            } else {
                DialogProcessingReschedule(activity, BackPressedAction(activity)).show()
            }
        }

        /** The call review's send button: the ratings and comment go to the back end. */
        @JvmStatic
        fun onFirstDialogClick(activity: DashboardActivity, dialog: Dialog, view: View) {
            // The ratings go as the bars' float values.
            val attention = dialog.findViewById<RatingBar>(R.id.rating_attention).rating
            val experience = dialog.findViewById<RatingBar>(R.id.rating_experience).rating
            val comments = dialog.findViewById<EditText>(R.id.et_comments).text.toString()
            activity.showLoading(View.VISIBLE)
            activity.dashBoardViewModel.postCallReview(activity.reviewConsultationId, attention, experience, comments)
            // The dialog is dismissed only after its views have been read.
            dialog.dismiss()
        }

        @JvmStatic
        fun onSecondDialogClick(activity: DashboardActivity, dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
