/*
 * Paged list of the patient's notifications. loadPage asks for PAGE_SIZE items starting at the
 * current list size. The scroll listener calls it again near the end unless a load is running or
 * the last page has been reached, and each page is appended. Deletion takes two steps:
 * setDeleteItemPos stores a row position, and showDeleteNotificationDialogue asks for
 * confirmation. The confirmation sends the delete request, and its result removes the row at the
 * stored position. An authentication error on either result shows its message and goes to login;
 * other errors are shown as toasts.
 */
package com.sydatra.ui.notification

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.EndlessLinearScrollListener
import com.sydatra.R
import com.sydatra.data.remote.reqres.NotificationResponseData
import com.sydatra.ui.adapters.NotificationAdapter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.chief_complaint.DialogNavigationClickListener
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The patient's notifications, a page at a time as the list is scrolled to its end; a row is
 * deleted from its swipe action after a confirmation. A row with a consultation is handled by
 * NotificationAdapter. An ended session goes to log in.
 */
class NotificationActivity : BaseActivity() {
    @Inject
    lateinit var notificationViewModelFactory: NotificationViewModelFactory
    lateinit var notificationViewModel: NotificationViewModel
    private val notifications = ArrayList<NotificationResponseData>()
    private lateinit var adapter: NotificationAdapter
    /**
     * -1 means no row is pending; onDeleteResult removes a row only when the stored position is
     * within the list.
     */
    private var deleteItemPos = -1
    /**
     * Set by loadPage and cleared when a result arrives; the scroll listener reads it so no second
     * page request starts while one is running.
     */
    private var isLoading = false
    private var isLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        notificationViewModel = ViewModelProvider(this, notificationViewModelFactory).get(NotificationViewModel::class.java)
        adapter = NotificationAdapter(notifications, this)
        val list = findViewById<RecyclerView>(R.id.notificationRV)
        val layoutManager = LinearLayoutManager(this)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : EndlessLinearScrollListener(layoutManager, "Notification") {
            override fun loadMoreItems() = loadPage()
            override fun isLoading() = this@NotificationActivity.isLoading
            override fun isLastPage() = this@NotificationActivity.isLastPage
        })
        notificationViewModel.notificationResult.observe(this) { onNotificationResult(it) }
        notificationViewModel.notificationDeleteResult.observe(this) { onDeleteResult(it) }
        loadPage()
    }

    private fun loadPage() {
        isLoading = true
        showProgressDialog(R.string.please_wait)
        // The offset is the number of items already held; after two full pages the request is
        // offset 20, limit 10.
        notificationViewModel.getNotificationList(notifications.size, PAGE_SIZE)
    }

    private fun onNotificationResult(result: NotificationResult) {
        hideProgressDialog()
        isLoading = false
        val page = result.notificationResult
        when {
            // An authentication error is checked before data, so it always ends the session.
            result.isAuthenticationError -> sessionEnded(result)
            page != null -> {
                notifications.addAll(page.data)
                // Example with a total of 23: pages of 10, 10 and 3 arrive, and the short third
                // page ends paging. With exactly 20 of 20, the size test is what ends it. A
                // missing meta total counts as 0, so any page then ends paging.
                isLastPage = page.data.size < PAGE_SIZE || notifications.size >= (page.meta?.total ?: 0)
                adapter.notifyDataSetChanged()
                showEmpty()
            }
            else -> showError(result)
        }
    }

    private fun onDeleteResult(result: NotificationResult) {
        hideProgressDialog()
        when {
            result.isAuthenticationError -> sessionEnded(result)
            result.updateNotificationResult != null -> {
                // The position is whatever was stored last; a delete result arriving with no valid
                // stored position still shows the toast.
                if (deleteItemPos in notifications.indices) {
                    notifications.removeAt(deleteItemPos)
                    adapter.notifyDataSetChanged()
                }
                showToast(R.string.notification_deleted)
                showEmpty()
            }
            else -> showError(result)
        }
    }

    private fun showEmpty() {
        findViewById<View>(R.id.noNotificationTV).visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showError(result: NotificationResult) {
        if (result.errorString != null) showToast(result.errorString) else result.error?.let { showToast(it) }
    }

    private fun sessionEnded(result: NotificationResult) {
        showToast(result.errorString)
        navToLogin()
    }

    fun setDeleteItemPos(position: Int) {
        deleteItemPos = position
    }

    fun showDeleteNotificationDialogue(id: String) {
        val dialog = Dialog(this)
        // Reuses the logout dialog's layout with its title and message replaced below.
        dialog.setContentView(R.layout.custom_logout_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
        dialog.findViewById<TextView>(R.id.titleMsgTv).text = getString(R.string.delete_notification)
        dialog.findViewById<TextView>(R.id.messageTV).text = getString(R.string.delete_notification_msg)
        dialog.findViewById<Button>(R.id.yesBtn).setOnClickListener {
            dialog.dismiss()
            showProgressDialog(R.string.please_wait)
            notificationViewModel.deleteNotificationCall(id)
        }
        dialog.findViewById<Button>(R.id.noBtn).setOnClickListener(DialogNavigationClickListener(dialog, 4))
    }

    companion object {
        /**
         * Serves both as the request limit and as the short-page test for the last page.
         */
        private const val PAGE_SIZE = 10

        @JvmStatic
        fun onDialogCloseClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
