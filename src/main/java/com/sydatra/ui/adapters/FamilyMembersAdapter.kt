/*
 * Shows family members as rows with a name and a profile picture, and draws the row whose id
 * equals selectedMember in dark blue and every other row in medium grey. Each bind sets the
 * colour, the name and a Glide image, then attaches a click listener built from the code 2, this
 * adapter and the row's user. selectItem is private and is reached through the companion's
 * onItemClick. It stores the picked id, rebinds all rows so the highlight moves, and passes the
 * user to the hosting DashboardActivity through a header or footer callback chosen by the from
 * string.
 */
package com.sydatra.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.User
import com.sydatra.ui.dashboard.DashboardActivity

/**
 * We use this class for showing the list of all family members
 */
class FamilyMembersAdapter(var data: ArrayList<User>, val context: Context,
                           val from: String) :
        RecyclerView.Adapter<FamilyMembersAdapter.ViewHolder>() {

    /**
     * Starts as the first member's id, so the first row shows as selected before any click; an
     * empty list gives an empty string.
     */
    var selectedMember: String = if (data.isNotEmpty()) data[0]._id else ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val user = data[position]
        if (user._id == selectedMember) {
            holder.name.setTextColor(context.resources.getColor(R.color.color_dark_blue_qb, null))
        } else {
            holder.name.setTextColor(context.resources.getColor(R.color.text_color_medium_grey, null))
        }

        holder.name.text = "${user.firstName} ${user.lastName}"

        // The member's own image location is used when set, otherwise the default one
        Glide.with(context)
                .load(StringBuilder((user.profileImageUrl ?: "").run {
                            // A set base gets a slash before profilePic is appended, so base "a"
                            // and profilePic "b.png" load "a/b.png". A null or empty base uses the
                            // default location instead.
                            if (this.isNotEmpty()) "${user.profileImageUrl}/" else "https://images.example/"
                        })
                        .append(user.profilePic).toString())
                .placeholder(R.drawable.ic_person_big)
                .error(R.drawable.ic_person_big)
                .into(holder.memberProfilePic)
        // The listener is created again on every bind, so it always holds the user now shown in
        // this row.
        holder.itemLL.setOnClickListener(ItemClickRouter(2, this, user))
    }

    /**
     * to update selected family memb to current as selected.
     * @param user for selected member.
     * @param mContext the clicked view.
     */
    private fun selectItem(user: User, mContext: View) {
        selectedMember = user._id
        // Rebinds every row, because the previous and the new selected rows both have to change
        // colour.
        notifyDataSetChanged()
        // Only the exact string "Header" picks the header callback; any other value goes to the
        // footer callback.
        val isFromDate = from == "Header"

        // The adapter's context has to be a DashboardActivity, otherwise this cast throws
        // ClassCastException.
        val dashActivity: DashboardActivity = context as DashboardActivity
        if (isFromDate) {
            dashActivity.getFamilyMemberSelected(user)
        } else {
            dashActivity.getMembersSelectedFooter(user)
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: FamilyMembersAdapter, user: User, view: View) = adapter.selectItem(user, view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_familiy_member_row, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLL = itemView.findViewById<View>(R.id.itemLL)
        var name: TextView = itemView.findViewById(R.id.memberNameTV)
        var memberProfilePic: ImageView = itemView.findViewById(R.id.memberProfilePic)
    }

}
