/*
 * Holds its own copy of the call's opponents and draws each one in a cell of fixed size, with a
 * video surface, the name and a status that starts as connecting. Removals and replacements change
 * that copy and notify only the changed row. The listener set with setAdapterListener hears taps
 * and the binding of the last row.
 */
package com.sydatra.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quickblox.users.model.QBUser
import com.quickblox.videochat.webrtc.view.QBRTCSurfaceView
import com.sydatra.R

/**
 * The other users of a group call, one cell of the given size each: their video, name and
 * connection status. A tap goes to the listener (the conversation fragment).
 */
class OpponentsFromCallAdapter(
    private val context: Context,
    private val fragment: Fragment,
    opponents: List<QBUser>,
    private val itemWidth: Int,
    private val itemHeight: Int
) : RecyclerView.Adapter<OpponentsFromCallAdapter.ViewHolder>() {
    /**
     * A copy, so removeItem and replaceUsers leave the caller's list as it was.
     */
    private val opponents = ArrayList(opponents)
    private var adapterListener: OnAdapterEventListener? = null

    interface OnAdapterEventListener {
        fun onItemClick(position: Int)
        fun onBindLastViewHolder(holder: ViewHolder, position: Int)
    }

    fun setAdapterListener(listener: OnAdapterEventListener) {
        adapterListener = listener
    }

    /**
     * This is the adapter's own list, so later removals and replacements show through it.
     */
    fun getOpponents(): List<QBUser> = opponents

    /** The user id shown at this position. */
    fun getItem(position: Int): Int = opponents[position].id

    /**
     * The position must be in range, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        opponents.removeAt(position)
        notifyItemRemoved(position)
    }

    fun replaceUsers(position: Int, user: QBUser) {
        opponents[position] = user
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = opponents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_opponent_from_call, parent, false)
        // Width and height come from the constructor, so every cell has the same size whatever the
        // layout file says.
        view.layoutParams = view.layoutParams.apply { width = itemWidth; height = itemHeight }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = opponents[position]
        holder.userId = user.id
        holder.setUserName(user.fullName ?: user.id.toString())
        // Each bind resets the status and the progress bar, so a recycled holder does not keep
        // another user's state.
        holder.setStatus(fragment.getString(R.string.text_status_connecting))
        holder.progressBar.visibility = View.VISIBLE
        holder.itemView.setOnClickListener { adapterListener?.onItemClick(holder.adapterPosition) }
        // With three opponents this fires when position 2 is bound, and again whenever that row is
        // rebound.
        if (position == opponents.size - 1) adapterListener?.onBindLastViewHolder(holder, position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val opponentView: QBRTCSurfaceView = view.findViewById(R.id.opponent_view)
        val progressBar: ProgressBar = view.findViewById(R.id.progress_bar_adapter)
        private val opponentName: TextView = view.findViewById(R.id.opponent_name)
        private val connectionStatus: TextView = view.findViewById(R.id.connection_status)
        /**
         * The id of the user last bound here, 0 until the first bind.
         */
        var userId = 0

        fun setUserName(name: String) {
            opponentName.text = name
        }

        fun setStatus(status: String) {
            connectionStatus.text = status
        }
    }
}
