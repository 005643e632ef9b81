/*
 * Shows notification records as swipeable rows, each with the doctor's name, a message picked by
 * the record's type, a "today", "yesterday" or formatted date, and a time. Every bound row is
 * registered with a SwipeItemManager that this adapter feeds as its SwipeLayoutProvider. Clicks on
 * a row and on its delete button get listener objects built from the adapter and the record. The
 * companion functions take those same arguments and cast the adapter's context to
 * NotificationActivity, so they need the adapter to be created with that activity.
 */
package com.sydatra.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import app.ui.SwipeLayoutProvider
import com.sydatra.R
import com.sydatra.data.remote.reqres.NotificationResponseData
import com.sydatra.ui.notification.NotificationActivity
import com.sydatra.utils.SwipeItemManager
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import java.util.Calendar

class NotificationAdapter(var data: ArrayList<NotificationResponseData>, val context: Context) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>(),
    SwipeLayoutProvider {

    /**
     * Takes this adapter as its provider. onBindViewHolder registers each row with it, and
     * onDeleteClick closes all open rows through it.
     */
    val mItemManger = SwipeItemManager(this)

    /**
     * Required by SwipeLayoutProvider, but it does nothing here.
     */
    override fun notifyDatasetChanged(){
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var notificationRL: RelativeLayout = itemView.findViewById(R.id.notificationRL)
        var notificationDrName: TextView = itemView.findViewById(R.id.notificationDrName)
        var notificationMessage: TextView = itemView.findViewById(R.id.notificationMessage)
        var notificationDate: TextView = itemView.findViewById(R.id.notificationDate)
        var notificationTime: TextView = itemView.findViewById(R.id.notificationTime)
        var swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipeLIS)
        var btnDeleteLIS: LinearLayout = itemView.findViewById(R.id.btnDeleteLIS)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_notification_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Every position gets the same id, which is the swipeLIS view that ViewHolder looks up.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.swipeLIS

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notifyData = data[position]

        // If the doctor or a name part is null, that part becomes empty, so a missing doctor still
        // shows "Dr." followed by two spaces.
        holder.notificationDrName.text = "Dr. " + (notifyData.doctor?.firstName ?: "") + " " + (notifyData.doctor?.lastName ?: "")

        // Types other than 1, 5 and 6 set no message text here.
        when (notifyData.type) {
            1 -> holder.notificationMessage.text = context.getString(R.string.will_receive_call_min)
            5 -> holder.notificationMessage.text = context.getString(R.string.consultation_completed)
            6 -> holder.notificationMessage.text = context.getString(R.string.visit_summary_updated)
        }

        // A null createdAt is passed on as an empty string. The date and time block below runs
        // only when the formatted result is not empty.
        val notificationDateTime = AppUtils.Helper.formatDateTimeAmPm(notifyData.createdAt ?: "")

        // Any failure below, such as a non-numeric date or a missing time token, is caught and
        // ignored. The date and time views then keep whatever text they had before.
        try {

            if (notificationDateTime.isNotEmpty()) {

                // Compare the notification's yyyyMMdd with today's to show "today" / "yesterday"
                val dateSplit = notificationDateTime.split(" ")[0].replace("-", "")
                // These steps build today's date as yyyyMMdd. Month 3 and day 5 are padded to "03"
                // and "05", so the result always has eight digits and can be compared as a number.
                val notificationYear = Calendar.getInstance().get(Calendar.YEAR)
                val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
                val notificationMonth = if (currentMonth < 10) "0$currentMonth" else "$currentMonth"
                val currentDate = Calendar.getInstance().get(Calendar.DATE)
                val notificationDate = if (currentDate < 10) "0$currentDate" else "$currentDate"
                val currentNotificationDate = "$notificationYear$notificationMonth$notificationDate"

                // A difference of 0 means the same day. A difference of 1 means the day before
                // only within one month: the first of a month minus the last day of the month
                // before gives far more than 1, so that case falls through to the formatted date.
                if (currentNotificationDate.toLong() - dateSplit.toLong() == 0L) {
                    holder.notificationDate.text = context.resources.getString(R.string.today)
                } else if (currentNotificationDate.toLong() - dateSplit.toLong() == 1L) {
                    holder.notificationDate.text = context.resources.getString(R.string.yesterday)
                } else {
                    // Keeps only the text before the first ", " of the formatted date.
                    holder.notificationDate.text = AppUtils.Helper.formatDisplayDate(context, notifyData.createdAt ?: "", false)
                        .orEmpty().split(", ")[0]
                }

                // Takes the second space-separated token, then rewrites an "a." or "p." marker in
                // it as AM or PM.
                var notificationTime = notificationDateTime.split(" ")[1]
                if (notificationTime.contains("a.")) {
                    notificationTime = notificationTime.replace("a.", "AM")
                } else if (notificationTime.contains("p.")) {
                    notificationTime = notificationTime.replace("p.", "PM")
                }
                holder.notificationTime.text = notificationTime

            }

        } catch (e: Exception) {
        }

        holder.swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
        // A listener is added on each bind. onUpdate and onHandRelease both forward to onOpen,
        // which is empty.
        holder.swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
                onOpen(layout)
            }

            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
                onOpen(layout)
            }

            override fun onOpen(layout: SwipeLayout) {}
        })

        // The position is captured at bind time.
        holder.btnDeleteLIS.setOnClickListener(PositionClickRouterAlt(this, position, notifyData))

        holder.notificationRL.setOnClickListener(ItemClickRouterAlt(4, notifyData, this))

        mItemManger.bindItem(position, holder.itemView)

    }

    companion object {
        @JvmStatic
        fun onConsultationClick(notifyData: NotificationResponseData, adapter: NotificationAdapter, view: View) = with(adapter) {
            if ((notifyData.consultation ?: "").isNotEmpty()) {
                val intent = Intent()
                intent.action = "dataUpdate"
                intent.putExtra("notifyConsultation", notifyData.consultation ?: "")
                context.sendBroadcast(intent)
                (context as NotificationActivity).finish()
            } else {
                (context as NotificationActivity).showToast(context.resources.getString(R.string.no_data_txt))
            }
        }

        @JvmStatic
        fun onDeleteClick(adapter: NotificationAdapter, position: Int, notifyData: NotificationResponseData, view: View) = with(adapter) {
            mItemManger.closeAllItems()

            if ((context as NotificationActivity).isConnected) {
                context.setDeleteItemPos(position)
                context.showDeleteNotificationDialogue(notifyData._id)
            } else {
                context.showToast(context.resources.getString(R.string.error_connection))
            }
        }
    }
}
