/*
 * Shows a list of coupons in a RecyclerView: addItems replaces the whole backing list and redraws
 * it, and onCreateViewHolder inflates one row per coupon. onBindViewHolder fills each row with the
 * partner logo, description, discount and a day/month expiry. Row taps go through a
 * ClickDispatcher built with the adapter and the coupon, and onCouponClicked opens the coupon
 * dialog on the hosting DashboardActivity.
 */
package com.sydatra.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.CouponData
import com.sydatra.ui.adapterchat.ClickDispatcher
import com.sydatra.ui.dashboard.DashboardActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdapterCoupons(val context: Context) :
    RecyclerView.Adapter<AdapterCoupons.ViewHolder>() {

    /**
     * Changed only by addItems; the position passed to onBindViewHolder indexes straight into it.
     */
    val data = ArrayList<CouponData>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemList: View = itemView.findViewById(R.id.itemList)
        var logo: ImageView = itemView.findViewById(R.id.logo)
        var expiration: TextView = itemView.findViewById(R.id.expiration)
        var discount: TextView = itemView.findViewById(R.id.discount)
        var condition: TextView = itemView.findViewById(R.id.condition)
    }

    /**
     * Clears before adding, so each call replaces the rows rather than appending, and an empty
     * list leaves the adapter with zero rows.
     */
    fun addItems(newData: List<CouponData>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_coupon,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        Glide.with(context).load(item.partner.logo).into(holder.logo)
        holder.condition.text = item.description
        // Every percent sign is removed, so "15%" shows as "15".
        holder.discount.text = item.discount.replace("%", "")
        val endDate = item.endDate
        // The server timestamp is shifted by the local zone offset before formatting
        val expirationDate = try {
            // The pattern has no zone field, so the text is read in the device's default zone; a
            // missing or malformed endDate throws and falls through to the placeholder.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(endDate)
            val id = Calendar.getInstance().timeZone.id
            // Example: with a zone offset of +2 h, a parsed 23:30 becomes 01:30, so the shown day
            // moves forward by one.
            SimpleDateFormat("dd / MM", Locale.getDefault())
                .format(Date(date.time + TimeZone.getTimeZone(id).getOffset(date.time)))
        } catch (e: Exception) {
            "01 / 00"
        }
        holder.expiration.text = context.getString(R.string.expires_on, expirationDate)
        holder.itemList.setOnClickListener(ClickDispatcher(2, this, item))
    }

    companion object {
        @JvmStatic
        fun onCouponClicked(adapter: AdapterCoupons, item: CouponData, view: View) = with(adapter) {
            (context as DashboardActivity).openCouponDialog(item)
        }
    }
}
