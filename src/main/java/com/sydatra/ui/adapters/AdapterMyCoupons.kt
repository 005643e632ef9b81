/*
 * Lists the user's claimed coupons, each showing a description, creation date, identification
 * number, coupon id and a QR image decoded from Base64. At most one row is expanded at a time.
 * idSelected holds the _id of the expanded coupon, onCouponToggled flips it and redraws every row,
 * and onBindViewHolder shows the detail section only for the matching row. Row taps go through an
 * ItemClickRouterAlt built with the adapter and the item. The download button saves the image
 * section as a JPEG named from the patient and coupon id, then confirms with a toast on the
 * hosting BaseActivity.
 */
package com.sydatra.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.ImageFileUtils
import com.sydatra.R
import com.sydatra.data.remote.reqmodel.MyCouponData
import com.sydatra.ui.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdapterMyCoupons(val context: Context) :
    RecyclerView.Adapter<AdapterMyCoupons.ViewHolder>() {

    val data = ArrayList<MyCouponData>()
    /**
     * Empty means no row is expanded; otherwise it holds the _id of the one expanded coupon.
     */
    private var idSelected = ""

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemList: View = itemView.findViewById(R.id.content_header_coupon)
        var name: TextView = itemView.findViewById(R.id.name)
        var date: TextView = itemView.findViewById(R.id.date)
        var user: TextView = itemView.findViewById(R.id.user)
        var couponId: TextView = itemView.findViewById(R.id.coupon_id)
        var download: TextView = itemView.findViewById(R.id.download)
        var contentImage: LinearLayout = itemView.findViewById(R.id.content_image)
        var contentDetail: LinearLayoutCompat = itemView.findViewById(R.id.content_detail)
        var qr: ImageView = itemView.findViewById(R.id.qr)
    }

    /**
     * Replaces the list but keeps idSelected, so a coupon with the same _id stays expanded after a
     * reload.
     */
    fun addItems(newData: List<MyCouponData>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_my_coupon,
                parent,
                false
            )
        )
    }

    /**
     * Example: first name A, last name B and coupon id 42 give Cupon_A_B_42.jpg.
     */
    private fun getFileName(item: MyCouponData) =
        "Cupon_${item.patient.firstName}_${item.patient.lastName}_${item.idCoupon}.jpg"

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // A null coupon shows an empty description instead of failing.
        holder.name.text = item.coupon?.description.orEmpty()
        val createdAt = item.createdAt
        // The server timestamp is shifted by the local zone offset before formatting
        holder.date.text = try {
            // Read in the device's default zone; a missing or malformed createdAt falls back to
            // the placeholder text.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(createdAt)
            val id = Calendar.getInstance().timeZone.id
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                .format(Date(date.time + TimeZone.getTimeZone(id).getOffset(date.time)))
        } catch (e: Exception) {
            "01 Jan 00"
        }
        holder.user.text = context.getString(R.string.user_dni, item.patient.identificationNumber)
        holder.couponId.text = item.idCoupon
        // Status 2 hides both the download button and the QR image; any other status shows them.
        holder.download.visibility =
            if (item.couponStatus != 2) View.VISIBLE else View.GONE
        holder.qr.visibility =
            if (item.couponStatus != 2) View.VISIBLE else View.GONE
        holder.contentDetail.visibility = if (idSelected == item._id) View.VISIBLE else View.GONE
        try {
            // Only the Base64 payload after the last comma of the QR code is decoded
            val qr = item.qrCode.split(",").last()
            // A string with no comma is decoded whole. If the input is not valid Base64, decode
            // throws and the catch leaves whatever bitmap the recycled holder last showed. If the
            // bytes are not an image, decodeByteArray returns null and the QR is cleared.
            val imageBytes = Base64.decode(qr, Base64.DEFAULT)
            val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            holder.qr.setImageBitmap(decodedImage)
        } catch (t: Exception) {
            t.printStackTrace()
        }

        holder.itemList.setOnClickListener(ItemClickRouterAlt(1, this, item))

        holder.download.setOnClickListener {
            // Saves the view as it is currently drawn. The cast to BaseActivity for the toast
            // means the adapter must be built with such an activity context.
            ImageFileUtils.saveViewAsImage(holder.contentImage, getFileName(item))
            (context as BaseActivity).showToast(R.string.capture_saved)
        }
    }

    companion object {
        @JvmStatic
        fun onCouponToggled(adapter: AdapterMyCoupons, item: MyCouponData, view: View) = with(adapter) {
            // Tapping the expanded coupon collapses it, and tapping any other coupon replaces the
            // selection. Example: with A expanded, tapping B expands B and hides A, and tapping B
            // again leaves none expanded.
            idSelected = if (idSelected.isEmpty() || idSelected != item._id) {
                item._id
            } else {
                ""
            }
            // A full redraw is needed because both the newly expanded row and the previously
            // expanded row change.
            notifyDataSetChanged()
        }
    }
}
