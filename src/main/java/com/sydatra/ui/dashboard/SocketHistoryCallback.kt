/*
 * On socket history data, posts the activity runnable with code 0 to the UI thread; the data
 * itself is not used.
 */
package com.sydatra.ui.dashboard

import com.sydatra.data.remote.reqmodel.VisitsData

internal class SocketHistoryCallback(private val activity: DashboardActivity) : (VisitsData?) -> Unit{

    override fun invoke(data: VisitsData?) {
        activity.runOnUiThread(DashboardActivityRunnable(activity, 0))
    }

    companion object {
        @JvmStatic
        fun runHistoryLambda(activity: DashboardActivity){
            if(activity.socketService.socket?.connected() == true)
                activity.socketService.disconnect()
            activity.onNotReceiveHistoryData()
        }
    }
}
