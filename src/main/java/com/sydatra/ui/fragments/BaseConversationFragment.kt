/*
 * Base of the call screens. Subclasses supply the layout, the outgoing-screen, action-bar and
 * toolbar setup, and the display of the timer text. This class finds the shared views, builds the
 * opponent list and runs the call timer. onCreateView runs a fixed order: fields, then views, then
 * the three configure hooks, then the button listeners, so each step can rely on what earlier
 * steps set. The host activity must implement ConversationFragmentCallback, which receives hang-up
 * and mute. The timer ticks on the main looper's handler from onCallStarted until onCallStopped or
 * onDestroyView.
 */
package com.sydatra.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.CallSessionHolder
import app.ui.QuickbloxSession
import com.quickblox.users.model.QBUser
import com.sydatra.R
import com.sydatra.ui.adapters.ActivityClickRouter
import com.sydatra.ui.chief_complaint.ChiefComplaintCheckedListener
import com.sydatra.ui.quickbloxcall.db.QbUsersDbManager
import java.util.Locale

/**
 * A call in progress, whatever its kind: the other users of the call (named from the device's
 * cache until the server answers), the activity's toolbar, the call's timer, mute and hang up.
 * Its activity is its ConversationFragmentCallback.
 */
abstract class BaseConversationFragment : Fragment() {
    lateinit var opponents: ArrayList<QBUser>
    lateinit var timerCallText: TextView
    lateinit var doctorSpeciality: TextView
    lateinit var actionBar: ActionBar
    lateinit var toolbar: Toolbar
    lateinit var outgoingOpponentsRelativeLayout: View
    lateinit var allOpponentsTextView: TextView
    lateinit var ringingTextView: TextView
    private lateinit var micToggleVideoCall: ToggleButton
    private lateinit var handUpVideoCall: View
    private var conversationFragmentCallback: ConversationFragmentCallback? = null
    /**
     * Also handed to subclasses through getMainHandler, so their posts share the looper that the
     * timer uses.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var callStartedAt = 0L
    /**
     * Each tick recomputes elapsed time from callStartedAt rather than counting ticks, then
     * reposts itself a second later. For example, 125000 ms gives 125 s, shown as 02:05. Minutes
     * never roll into hours, so 3725 s shows as 62:05.
     */
    private val callTimer = object : Runnable {
        override fun run() {
            val seconds = (SystemClock.elapsedRealtime() - callStartedAt) / 1000
            onCallTimeUpdate(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60))
            mainHandler.postDelayed(this, 1000)
        }
    }

    abstract fun getFragmentLayout(): Int
    abstract fun configureOutgoingScreen()
    abstract fun configureActionBar()
    abstract fun configureToolbar()
    abstract fun onCallTimeUpdate(time: String)

    fun getConversationFragmentCallback(): ConversationFragmentCallback? = conversationFragmentCallback

    fun getMainHandler(): Handler = mainHandler

    fun getCurrentUser(): QBUser = QuickbloxSession.getCurrentUser()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // ConversationFragmentCallback.
        conversationFragmentCallback = context as ConversationFragmentCallback
    }

    override fun onDetach() {
        // Cleared so that calls through getConversationFragmentCallback()?. do nothing once the
        // fragment is detached.
        conversationFragmentCallback = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getFragmentLayout(), container, false)
        // initViews reads opponents set here, and the listeners need the views found by initViews,
        // so this order must hold.
        initFields()
        initViews(view)
        configureOutgoingScreen()
        configureActionBar()
        configureToolbar()
        initButtonsListener()
        return view
    }

    override fun onDestroyView() {
        // Stops the self-reposting timer so it does not keep calling onCallTimeUpdate after the
        // view is gone.
        mainHandler.removeCallbacks(callTimer)
        super.onDestroyView()
    }

    /** The caller and the other users of the session, less this user. */
    open fun initFields() {
        val activity = requireActivity() as AppCompatActivity
        toolbar = activity.findViewById(R.id.toolbar_call)
        // Throws if the host activity has no support action bar.
        actionBar = activity.supportActionBar!!
        val session = CallSessionHolder.currentSession
        // Example: caller 5, opponents [7, 5, 9] and this user 7 give [5, 7, 9] after distinct,
        // then [5, 9]. With no current session the list is empty.
        val ids = if (session == null) emptyList() else (listOf(session.callerID) + session.opponents).distinct() - getCurrentUser().id
        // A user missing from the local cache becomes a bare QBUser holding only its id.
        opponents = ArrayList(ids.map { QbUsersDbManager.getUserById(it) ?: QBUser().apply { id = it } })
    }

    open fun initViews(view: View?) {
        if (view == null) return
        outgoingOpponentsRelativeLayout = view.findViewById(R.id.layout_background_outgoing_screen)
        allOpponentsTextView = view.findViewById(R.id.text_outgoing_opponents_names)
        ringingTextView = view.findViewById(R.id.text_ringing)
        micToggleVideoCall = view.findViewById(R.id.toggle_mic)
        handUpVideoCall = view.findViewById(R.id.button_hangup_call)
        // Names are joined with ", ". A user without a full name, such as one built from only its
        // id above, shows its id.
        allOpponentsTextView.text = opponents.joinToString { it.fullName ?: it.id.toString() }
    }

    open fun initButtonsListener() {
        micToggleVideoCall.setOnCheckedChangeListener(ChiefComplaintCheckedListener(this, 1))
        handUpVideoCall.setOnClickListener(ActivityClickRouter(this, 9))
    }

    /** A true argument enables the call's buttons (hang up always stays enabled). */
    open fun actionButtonsEnabled(enabled: Boolean) {
        micToggleVideoCall.isEnabled = enabled
        micToggleVideoCall.isActivated = enabled
    }

    /** The call is connected: the connecting screen goes and the timer runs from now. */
    open fun onCallStarted() {
        outgoingOpponentsRelativeLayout.visibility = View.GONE
        callStartedAt = SystemClock.elapsedRealtime()
        // Removing first means a repeated onCallStarted restarts the count instead of running two
        // timers that tick twice a second.
        mainHandler.removeCallbacks(callTimer)
        mainHandler.post(callTimer)
    }

    open fun onCallStopped() {
        mainHandler.removeCallbacks(callTimer)
    }

    /** The server's data of some opponents (their names and specialities) replaces the cached one. */
    open fun onOpponentsListUpdated(newUsers: ArrayList<QBUser>) {
        for (user in newUsers) {
            // Users not already in the list are skipped; the match uses the list's indexOf.
            val index = opponents.indexOf(user)
            if (index >= 0) opponents[index] = user
        }
    }

    companion object {
        // The hang-up button: ends the call for everyone.
        @JvmStatic
        fun onButtonClick(fragment: BaseConversationFragment, view: View) {
            // Disables the tapped button and the mic toggle before asking the activity to hang up,
            // so the press cannot be repeated.
            view.isEnabled = false
            fragment.actionButtonsEnabled(false)
            fragment.getConversationFragmentCallback()?.onHangUpCurrentSession()
        }

        // The microphone toggle: unchecked mutes this user.
        @JvmStatic
        fun onToggleCheckedChanged(fragment: BaseConversationFragment, buttonView: CompoundButton, isChecked: Boolean) {
            // A checked toggle turns this user's audio on.
            fragment.getConversationFragmentCallback()?.onSetAudioEnabled(isChecked)
        }
    }
}
