/*
 * Binds a fixed list of provider memberships to RecyclerView rows. Each row's title, status label
 * and icon, type line, and cancel and subscribe controls depend on the provider's type and status.
 * Every bind first hides the optional views, because holders are reused across rows; then one
 * branch per group of types shows what applies and chooses what the type line says. Taps on
 * cancel, see more and subscribe go back to the caller with the row's element and a
 * MembershipAction, and the adapter itself performs no action.
 */
package com.sydatra.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sydatra.data.enums.MembershipAction
import com.sydatra.data.enums.MembershipAction.CLICK_CANCEL
import com.sydatra.data.enums.MembershipAction.CLICK_SEE_MORE
import com.sydatra.data.enums.MembershipAction.CLICK_SUBSCRIBE
import com.sydatra.data.enums.ProviderType
import com.sydatra.data.enums.SubscriptionStatus.SUBSCRIBED
import com.sydatra.data.enums.SubscriptionStatus.UNSUBSCRIBED
import com.sydatra.utils.extensions.truncate
import com.sydatra.utils.extensions.visible

import com.sydatra.R
import com.sydatra.data.remote.reqres.ProviderMembership

/**
 * data is read as given; the adapter has no method to replace it or to report changes.
 */
class MembershipAdapter(
    val data: List<ProviderMembership>,
    private val onClickElement: (data: ProviderMembership, action: MembershipAction) -> Unit
) :
    RecyclerView.Adapter<MembershipAdapter.ViewHolder>() {

    /**
     * Finds the row's views once per inflated layout, so binding does no lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        var txtTitleStatus: TextView = itemView.findViewById(R.id.txt_title_status)
        var viewSelected: View = itemView.findViewById(R.id.view_selected)
        var btnSubscribe: TextView = itemView.findViewById(R.id.btn_subscribe)
        var txtType: TextView = itemView.findViewById(R.id.txt_type)
        var txtDescription: TextView = itemView.findViewById(R.id.txt_description)
        var txtCancel: TextView = itemView.findViewById(R.id.txt_cancel)
        var txtSeeMore: TextView = itemView.findViewById(R.id.txt_see_more)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.membership_row_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = data[position]
        // The context scope is there so getString can be called directly in the branches below.
        with(holder.itemView.context) {
            holder.txtDescription.text = element.provider.benefits.truncate(3)
            // Every optional view is hidden first, so a recycled holder does not keep the label,
            // cancel link or subscribe button of the row it showed before.
            holder.btnSubscribe.visible(false)
            holder.txtCancel.visible(false)
            holder.txtTitleStatus.visible(false)
            holder.viewSelected.visible(false)
            // The selection marker follows the membership's own status, while the labels below
            // follow the provider's status.
            holder.viewSelected.visible(element.status == SUBSCRIBED.value)
            // Each branch returns a view and its text, which are set once after the when. All
            // three branches return txtType: insurance and organization put the provider name
            // there, and the others put the cost.
            val (textHolder, dataText) = when (element.provider.type) {
                ProviderType.INSURANCE.value,
                ProviderType.ORGANIZATION.value -> {
                    // For insurance and organization, the status label is shown whatever the
                    // status: affiliated with a check icon, or unaffiliated with an alert icon.
                    holder.txtTitleStatus.visible()
                    when (element.provider.status) {
                        SUBSCRIBED.value -> {
                            holder.txtTitleStatus.text = getString(R.string.affiliated)
                            holder.txtTitleStatus.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_membership_check,
                                0,
                                0,
                                0
                            )
                        }
                        UNSUBSCRIBED.value -> {
                            holder.txtTitleStatus.text = getString(R.string.unaffiliated)
                            holder.txtTitleStatus.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_membership_alert,
                                0,
                                0,
                                0
                            )
                        }
                    }
                    // The title is a generic plan name, and the provider's name moves to the type
                    // line.
                    holder.txtTitle.text = getString(
                        if (element.provider.type == ProviderType.INSURANCE.value)
                            R.string.insurance_plan
                        else
                            R.string.corporate_plan
                    )
                    Pair(holder.txtType, element.provider.provider)
                }
                ProviderType.BANK.value,
                ProviderType.TELECARRIER.value -> {
                    // Here a label appears only for a subscribed provider or an unsubscribed bank.
                    // A subscribed telecarrier reads subscribed and gets the cancel link, a
                    // subscribed bank reads affiliated with no cancel link, and an unsubscribed
                    // telecarrier shows only the subscribe button.
                    when (element.provider.status) {
                        SUBSCRIBED.value -> {
                            holder.txtTitleStatus.visible()
                            holder.txtTitleStatus.text =
                                if (element.provider.type == ProviderType.BANK.value)
                                    getString(R.string.affiliated) else
                                    getString(R.string.subscribed)
                            if (element.provider.type != ProviderType.BANK.value)
                                holder.txtCancel.visible()
                            holder.txtTitleStatus.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_membership_check,
                                0,
                                0,
                                0
                            )
                        }
                        UNSUBSCRIBED.value -> {
                            if (element.provider.type == ProviderType.TELECARRIER.value) {
                                holder.btnSubscribe.visible()
                            } else {
                                holder.txtTitleStatus.visible()
                                holder.txtTitleStatus.text =
                                    if (element.provider.type == ProviderType.BANK.value)
                                        getString(R.string.unaffiliated) else
                                        getString(R.string.no_subscribed)
                                holder.txtTitleStatus.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_membership_alert,
                                    0,
                                    0,
                                    0
                                )
                            }
                        }
                    }
                    holder.txtTitle.text = element.provider.provider
                    Pair(holder.txtType, element.provider.cost)
                }
                else -> {
                    // Any other provider type is shown as active with a check icon, whatever its
                    // status.
                    holder.txtTitleStatus.visible()
                    holder.txtTitleStatus.text = getString(R.string.active)
                    holder.txtTitleStatus.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_membership_check,
                        0,
                        0,
                        0
                    )
                    holder.txtTitle.text = element.provider.provider
                    Pair(holder.txtType, element.provider.cost)
                }
            }
            textHolder.text = dataText
            // The listeners are set on every bind so they capture this row's element, not one from
            // an earlier use of the holder.
            holder.txtCancel.setOnClickListener { onClickElement(element, CLICK_CANCEL) }
            holder.txtSeeMore.setOnClickListener { onClickElement(element, CLICK_SEE_MORE) }
            holder.btnSubscribe.setOnClickListener { onClickElement(element, CLICK_SUBSCRIBE) }
        }
    }
}
