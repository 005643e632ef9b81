package com.sydatra.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.CallSessionHolder
import com.sydatra.R
import com.sydatra.ui.quickbloxcall.db.QbUsersDbManager

/**
 * The incoming call: who calls (named from the device's cache of call users), answered with
 * accept or reject; its activity (a ConversationFragmentCallback) takes the answer.
 */
class IncomeCallFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_income_call, container, false)
        // The cast runs at tap time, so a host that doesn't implement ConversationFragmentCallback
        // throws only then.
        view.findViewById<View>(R.id.button_accept_call).setOnClickListener { (requireActivity() as ConversationFragmentCallback).onAcceptCurrentSession() }
        view.findViewById<View>(R.id.button_reject_call).setOnClickListener { (requireActivity() as ConversationFragmentCallback).onRejectCurrentSession() }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a name cached while the fragment was paused shows on
        // return.
        showCaller()
    }

    fun showCaller() {
        val caller = QbUsersDbManager.getUserById(CallSessionHolder.currentSession?.callerID)
        // With no session or no cached caller, the text is "Dr. " followed by nothing.
        view?.findViewById<TextView>(R.id.text_caller_name)?.text = "Dr. ${caller?.fullName ?: ""}"
    }

    companion object {
        /** ChiefComplaintDispatchObserver, any other case: the lambda it wraps gets the value. */
        @JvmStatic
        fun invokeConsumer(target: (Any?) -> Unit, value: Any?) = target(value)
    }
}
