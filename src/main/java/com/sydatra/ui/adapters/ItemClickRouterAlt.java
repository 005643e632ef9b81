/*
 * Routes a click to one of twelve static handlers, or closes a dialog and reports a positive
 * answer, chosen by an integer code fixed at construction. Each handler gets the two stored
 * objects, cast to the types its case expects, and the clicked view. The constructor takes the
 * code first, then the two objects, with no check that they fit the code.
 */
package com.sydatra.ui.adapters;

import android.app.Dialog;
import android.view.View;

import com.sydatra.data.remote.reqmodel.MyCouponData;
import com.sydatra.data.remote.reqmodel.ProviderMedicalSpecialty;
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails;
import com.sydatra.data.remote.reqres.ChiefComplaintsData;
import com.sydatra.data.remote.reqres.NotificationResponseData;
import com.sydatra.data.remote.reqres.PaymentMethodInfo;
import com.sydatra.data.remote.reqres.PlanData;
import com.sydatra.data.remote.reqres.ProductInfo;
import com.sydatra.ui.fragments.VideoConversationFragment;
import com.sydatra.ui.membershipprofile.FragmentStep1Payment;
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity;
import com.sydatra.ui.quickbloxchatmessage.ChatActivity;

import kotlin.jvm.functions.Function1;

/** Click listener that forwards to one of several item and dialog click handlers, selected by {@code kind}. */
public final class ItemClickRouterAlt implements View.OnClickListener {
    /**
     * Codes 0 to 11 name handlers. Every other value falls to the default branch, which needs a
     * Dialog and a one-argument callback.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ItemClickRouterAlt(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AdapterConsultation.onCancelClick((AdapterConsultation) target, (VisitScheduledDetails) argument, view);
                break;
            case 1:
                AdapterMyCoupons.onCouponToggled((AdapterMyCoupons) target, (MyCouponData) argument, view);
                break;
            case 2:
                AdapterSpeciality.selectItem((AdapterSpeciality) target, (ProviderMedicalSpecialty) argument, view);
                break;
            case 3:
                ChiefComplaintAdapter.onItemClicked((ChiefComplaintAdapter) target, (ChiefComplaintsData) argument, view);
                break;
            // Here the roles are swapped: target must be the NotificationResponseData and argument
            // the NotificationAdapter. This is the reverse of the owner-first order used in cases
            // 0 to 7.
            case 4:
                NotificationAdapter.onConsultationClick((NotificationResponseData) target, (NotificationAdapter) argument, view);
                break;
            case 5:
                // Cases 5 and 6 take a view holder, not an adapter, as target.
                PlanHistoryAdapter.ViewHolder.onElementClick((PlanHistoryAdapter.ViewHolder) target, (PlanData) argument, view);
                break;
            case 6:
                PlansAdapter.ViewHolder.onItemClick((PlansAdapter.ViewHolder) target, (ProductInfo) argument, view);
                break;
            case 7:
                VisitDetailAdapter.onMainDownloadClick((VisitDetailAdapter) target, (VisitDetailAdapter.Type) argument, view);
                break;
            // Cases 8, 10 and 11 take a Dialog as target and the fragment or activity as argument.
            // Case 9 instead takes the fragment first and a PaymentMethodInfo second.
            case 8:
                VideoConversationFragment.onDialogButtonClick((Dialog) target, (VideoConversationFragment) argument, view);
                break;
            case 9:
                FragmentStep1Payment.copyIdNumberSecondary((FragmentStep1Payment) target, (PaymentMethodInfo) argument, view);
                break;
            case 10:
                PhotoExpandedViewTagActivity.onDocumentPickClicked((Dialog) target, (PhotoExpandedViewTagActivity) argument, view);
                break;
            case 11:
                ChatActivity.onDialogSecondButtonClick((Dialog) target, (ChatActivity) argument, view);
                break;
            default: {
                // Closes the dialog and reports a positive choice to the callback.
                Dialog dialog = (Dialog) target;
                Function1 actionClick = (Function1) argument;
                // Dismissal precedes the callback, so the callback runs with the dialog closed.
                dialog.dismiss();
                // Boolean.TRUE is the only value that differs from ItemClickRouter's default
                // branch, which passes Boolean.FALSE through the same steps. The callback's result
                // is ignored.
                actionClick.invoke(Boolean.TRUE);
                break;
            }
        }
    }
}
