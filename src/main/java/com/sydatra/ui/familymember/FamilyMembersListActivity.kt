/*
 * Keeps members as the signed-in user first, followed by the server's family list. The same
 * ArrayList is handed to FamilyMembersProfileAdapter, which calls back updateFamilyMembers and
 * showDeleteFamilyMemberDialogue. onResume starts a list call every time the screen shows, and its
 * result rebuilds the list. A confirmed delete stores its row in deletePosition before the call,
 * and the delete result reads and clears it.
 */
package com.sydatra.ui.familymember

import android.app.Dialog
import android.content.Intent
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
import com.google.gson.Gson
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.ui.adapters.FamilyMembersProfileAdapter
import com.sydatra.ui.base.BaseActivity
import com.sydatra.ui.chief_complaint.DialogNavigationClickListener
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The patient and their family members (FamilyMembersProfileAdapter): a member is edited from its
 * row or deleted from its swipe action after a confirmation; the add button opens an empty form.
 * The list is loaded again each time the screen shows. An ended session goes to log in.
 */
class FamilyMembersListActivity : BaseActivity() {
    @Inject
    lateinit var familyMemberViewModelFactory: FamilyMemberDetailsViewModelFactory
    lateinit var familyMembersViewModel: FamilyMemberDetailsViewModel
    /**
     * This list is shared with the adapter, so it is changed in place before the adapter is
     * notified.
     */
    private val members = ArrayList<User>()
    private lateinit var adapter: FamilyMembersProfileAdapter
    /**
     * The value is -1 when no delete is waiting, and only the confirm button sets it.
     */
    private var deletePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_members_list)
        familyMembersViewModel = ViewModelProvider(this, familyMemberViewModelFactory).get(FamilyMemberDetailsViewModel::class.java)
        // The user shows at once, before the first list result arrives.
        familyMembersViewModel.prefUtils.loadUser()?.let { members.add(it) }
        adapter = FamilyMembersProfileAdapter(members, this)
        val list = findViewById<RecyclerView>(R.id.familyMembersRV)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<View>(R.id.addFamilyMemberBtn).setOnClickListener {
            startActivity(Intent(this, FamilyMemberAddDetailsActivity::class.java))
        }
        familyMembersViewModel.getFamilyMembersResult().observe(this) { result ->
            hideProgressDialog()
            val list = result.familyMemberList
            if (result.isUnAuthorised) sessionEnded(result)
            else if (list != null) {
                members.clear()
                // The user is added again after clear so it stays the first row. For example,
                // three members from the server give four rows.
                familyMembersViewModel.prefUtils.loadUser()?.let { members.add(it) }
                members.addAll(list)
                adapter.notifyDataSetChanged()
            } else showError(result)
        }
        familyMembersViewModel.getFamilyMembersDeleteResult().observe(this) { result ->
            if (deletePosition == -1) return@observe
            val position = deletePosition
            // Clearing the position before handling means one result removes at most one row.
            deletePosition = -1
            hideProgressDialog()
            if (result.isUnAuthorised) sessionEnded(result)
            else if (result.successStr != null) {
                // The position saved at confirm time picks the row to remove.
                adapter.removeItem(position)
                showToast(result.successStr)
                sendBroadcast(Intent("dataUpdate").putExtra("familyMember", true))
            } else showError(result)
        }
    }

    override fun onResume() {
        super.onResume()
        // The spinner and list call run on every return, including the return from the form.
        showProgressDialog(R.string.please_wait)
        familyMembersViewModel.getFamilyMembersListCall()
    }

    private fun showError(result: FamilyMemberDetailsResult) {
        if (result.errorStr != null) showToast(result.errorStr) else result.error?.let { showToast(it) }
    }

    private fun sessionEnded(result: FamilyMemberDetailsResult) {
        showToast(result.errorStr)
        navToLogin()
    }

    /** Opens the form on the member's details. */
    fun updateFamilyMembers(user: User) {
        // The member travels as Gson JSON, which the form parses back.
        startActivity(Intent(this, FamilyMemberAddDetailsActivity::class.java)
            .putExtra(FamilyMemberAddDetailsActivity.EXTRA_MEMBER, Gson().toJson(user)))
    }

    /**
     * id goes to the server. position is the adapter row to remove once the server reports
     * success.
     */
    fun showDeleteFamilyMemberDialogue(id: String, position: Int) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_logout_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
        dialog.findViewById<TextView>(R.id.titleMsgTv).text = getString(R.string.delete_family_member)
        dialog.findViewById<TextView>(R.id.messageTV).text = getString(R.string.delete_family_member_msg)
        dialog.findViewById<Button>(R.id.yesBtn).setOnClickListener {
            dialog.dismiss()
            deletePosition = position
            showProgressDialog(R.string.please_wait)
            familyMembersViewModel.deleteFamilyMembersCall(id)
        }
        // Only the yes button sets deletePosition, so choosing no leaves the list untouched.
        dialog.findViewById<Button>(R.id.noBtn).setOnClickListener(DialogNavigationClickListener(dialog, 2))
    }

    companion object {
        @JvmStatic
        fun onDialogCloseClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
