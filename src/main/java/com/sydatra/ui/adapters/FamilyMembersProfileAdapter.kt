/*
 * Shows the family list, including the signed-in user, with a highlighted selected row, a
 * relationship label, a profile picture and a swipe-revealed delete button. Binding and both click
 * handlers cast the context to FamilyMembersListActivity and read the stored current user through
 * its view model, so the adapter only works inside that activity. Taps reach the private
 * selectItem and deleteItem through the companion's static methods. Both handlers refuse to act on
 * the current user and show a toast instead. deleteItem only opens a confirmation dialogue with
 * the id and the position; removeItem drops a row by index and refreshes the list.
 */
package com.sydatra.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.ui.adapterchat.ClickDispatcher
import com.sydatra.ui.familymember.FamilyMembersListActivity

/**
 * We use this class for showing the list of all family members (along with current user)
 */
class FamilyMembersProfileAdapter(var data: ArrayList<User>, val context: Context) :
        RecyclerView.Adapter<FamilyMembersProfileAdapter.ViewHolder>() {

    /**
     * Starts as the first member's id, so the first row is highlighted until a tap changes it.
     */
    var selectedMember: String = if (data.isNotEmpty()) data[0]._id else ""
    /**
     * These relationship codes are compared with user.relationship. A null relationship counts as
     * 0, which matches neither code and so shows the "other" label.
     */
    private val RELATIONSHIP_SON = 1
    private val RELATIONSHIP_DAUGHTER = 2


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val user = data[position]
        if (user._id == selectedMember) {
            holder.name.setTextColor(context.resources.getColor(R.color.color_dark_blue_qb, null))
        } else {
            holder.name.setTextColor(context.resources.getColor(R.color.text_color_medium_grey, null))
        }
        // The stored user is loaded again on every bind to decide whether this row is the
        // signed-in user.
        val currentUser = (context as FamilyMembersListActivity).familyMembersViewModel.prefUtils.loadUser()

        // The self check runs first, so the current user is labelled "myself" even when their
        // relationship is 1 or 2.
        if (currentUser?._id == user._id)
            holder.memberRelationshipTV.text = (context as FamilyMembersListActivity).resources.getString(R.string.my_self)
        else if (user.relationship ?: 0 == RELATIONSHIP_SON)
            holder.memberRelationshipTV.text = (context as FamilyMembersListActivity).resources.getString(R.string.son_txt)
        else if (user.relationship ?: 0 == RELATIONSHIP_DAUGHTER)
            holder.memberRelationshipTV.text = (context as FamilyMembersListActivity).resources.getString(R.string.daughter_txt)
        else
            holder.memberRelationshipTV.text = (context as FamilyMembersListActivity).resources.getString(R.string.action_other)

        holder.name.text = "${user.firstName} ${user.lastName}"

        // The member's own image location is used when set, otherwise the default one
        Glide.with(context)
                .load(StringBuilder((user.profileImageUrl ?: "").run {
                            // A set base gets a slash before profilePic is appended ("a" plus
                            // "b.png" gives "a/b.png"); a null or empty base uses the default
                            // location.
                            if (this.isNotEmpty()) "${user.profileImageUrl}/" else "https://images.example/"
                        })
                        .append(user.profilePic).toString())
                .placeholder(R.drawable.ic_person_big)
                .error(R.drawable.ic_person_big)
                .into(holder.memberProfilePic)

        holder.itemLayout.setOnClickListener(ClickDispatcher(5, this, user))

        // The position is captured at bind time. Every list change here calls
        // notifyDataSetChanged, so each row is rebound and gets its current index.
        holder.btnDeleteLIS.setOnClickListener(DiseaseClickRouter(this, user, position))
    }

    private fun selectItem(user: User, context: View) {
        selectedMember = user._id
        // Editing is only opened for other members. selectedMember is still updated for the
        // current user, so their row is highlighted even though a toast is shown.
        if ((this.context as FamilyMembersListActivity).familyMembersViewModel.prefUtils.loadUser()?._id != user._id)
            (this.context as FamilyMembersListActivity).updateFamilyMembers(user)
        else
            (this.context as FamilyMembersListActivity).showToast(this.context.getString(R.string.you_cannot_edit_yourself))
        // Rebinds all rows so that only the new selection is drawn in dark blue.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_familiy_member_profile_row, parent, false))
    }

    /**
     * ArrayList.removeAt throws IndexOutOfBoundsException for an index outside the list. The full
     * refresh rebinds the remaining rows, so with three rows, removing index 1 gives the old index
     * 2 the position 1 in its delete listener.
     */
    fun removeItem(postion: Int) {
        data.removeAt(postion)
        notifyDataSetChanged()
    }

    /**
     * There are three outcomes: deleting yourself shows a toast, being offline shows the
     * connection error, and otherwise the confirmation dialogue opens with the member id and the
     * row position.
     */
    private fun deleteItem(user: User, position: Int, context: View) {
        val currentUser = (this.context as FamilyMembersListActivity).familyMembersViewModel.prefUtils.loadUser()
        if (currentUser?._id != user._id) {
            if ((this.context as FamilyMembersListActivity).isConnected)
                (this.context as FamilyMembersListActivity).showDeleteFamilyMemberDialogue(user._id, position)
            else
                (this.context as FamilyMembersListActivity).showToast((this.context as FamilyMembersListActivity).resources.getString(R.string.error_connection))
        } else
            (this.context as FamilyMembersListActivity).showToast(this.context.getString(R.string.you_cannot_delete_yourself))


    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: FamilyMembersProfileAdapter, user: User, view: View) = adapter.selectItem(user, view)

        @JvmStatic
        fun onDeleteClick(adapter: FamilyMembersProfileAdapter, user: User, position: Int, view: View) =
            adapter.deleteItem(user, position, view)
    }

    /**
     * Each view is looked up once when a row is inflated and then reused across binds.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLL = itemView.findViewById<View>(R.id.itemLL)
        var name: TextView = itemView.findViewById(R.id.memberNameTV)
        var memberProfilePic: ImageView = itemView.findViewById(R.id.memberProfilePic)
        var memberRelationshipTV: TextView = itemView.findViewById(R.id.memberRelationshipTV)
        var itemLayout: LinearLayout = itemView.findViewById(R.id.itemLayout)
        var swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipeLIS)
        var btnDeleteLIS: LinearLayout = itemView.findViewById(R.id.btnDeleteLIS)
    }

}
