/*
 * Handles dashboard broadcasts by checking intent extras in a fixed order, and only the first
 * matching extra is acted on. A family-member extra reloads family members behind a loading view.
 * A fromState extra refreshes visit history status and may set the chat-open flag. A
 * notifyConsultation extra stores the visit id and schedules a delayed activity runnable.
 */
package com.sydatra.ui.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler

class DashboardActivityBroadcastReceiver(
    private val activity: DashboardActivity,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is ignored.
        intent?.let {
            if(it.hasExtra("familyMember"))
            {
                activity.showLoading(0)
                activity.dashBoardViewModel.getFamilyMembersCall()
            }
            else if(it.hasExtra("fromState"))
            {
                if(it.getStringExtra("fromState")== "notifyChat"){
                    activity.dashBoardViewModel.loadVisitHistoryStatus(activity.patientID, 0, 1)

                    // Data type "8" still refreshes history but never sets the chat flag.
                    if( it.getStringExtra("notifyDataType") != "8" ) {
                        if(it.hasExtra("communicationMode")) {
                            // Only communication mode "3" sets the chat-open flag; other modes or
                            // a missing extra leave it unchanged.
                            if(it.getStringExtra("communicationMode")== "3"){
                                activity.setChatOpenRcvr(true)
                            }
                        }

                    }
                }
                else if(it.getStringExtra("fromState")== "notifyChatOpen"){//Chat open request

                    activity.dashBoardViewModel.loadVisitHistoryStatus(activity.patientID, 0, 1)
                    if(it.hasExtra("communicationMode")) {
                        if(it.getStringExtra("communicationMode")=="3")
                        {
                            activity.setChatOpenRcvr(true)
                        }
                    }
                }
            }
            else if(it.hasExtra("notifyConsultation"))
            {
                // A missing id is stored as an empty string.
                val id = it.getStringExtra("notifyConsultation")?:""
                activity.setLastVisitedId(id)
                // The no-argument Handler uses the current thread's looper; the runnable with code
                // 2 runs after 500 ms.
                val handler = Handler()
                handler.postDelayed(DashboardActivityRunnable(activity, 2), 500)
            }
        }
    }

    companion object{
        @JvmStatic
        fun runReceiveLambda(activity: DashboardActivity){
            activity.binding.consultationsButton.performClick()
        }
    }
}
