/*
 * Uses one OnClickListener class for clicks across many screens. The number given to the
 * constructor picks a static handler, and the two stored objects are cast to that handler's
 * parameter types and passed with the clicked view. Callers must pair each number with matching
 * objects. For example, ActivePlanAdapter passes 1 with its holder and a ProviderMembership. A
 * mismatched pair throws ClassCastException when the click happens, not when the listener is
 * created.
 */
package com.sydatra.ui.adapterchat;

import android.app.Dialog;
import android.view.View;

import com.sydatra.data.remote.reqmodel.CouponData;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqmodel.VisitsData;
import com.sydatra.data.remote.reqmodel.VisitsDoctor;
import com.sydatra.data.remote.reqres.PaymentMethod;
import com.sydatra.data.remote.reqres.PaymentMethodInfo;
import com.sydatra.data.remote.reqres.ProductInfo;
import com.sydatra.data.remote.reqres.ProviderMembership;
import com.sydatra.ui.adapters.ActivePlanAdapter;
import com.sydatra.ui.adapters.AdapterCoupons;
import com.sydatra.ui.adapters.AdapterSpecialist;
import com.sydatra.ui.adapters.DashboardLastVisitsAdapter;
import com.sydatra.ui.adapters.FamilyMembersProfileAdapter;
import com.sydatra.ui.adapters.PaymentMethodsAdapter;
import com.sydatra.ui.adapters.PlansAdapter;
import com.sydatra.ui.adapters.VisitDetailAdapter;
import com.sydatra.ui.adapters.VisitHistoryAdapter;
import com.sydatra.ui.familymember.FamilyMemberAddDetailsActivity;
import com.sydatra.ui.fragments.VideoConversationFragment;
import com.sydatra.ui.membershipprofile.FragmentStep1Payment;
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity;
import com.sydatra.ui.quickbloxchatmessage.ChatActivity;

import java.io.File;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Handler selector. Values 0 to 14 have their own case, and any other value falls through to
     * the chat dialog handler.
     */
    public final int kind;
    /**
     * The first handler argument. For most kinds it is an adapter or view holder, but kinds 10,
     * 11, 14 and the default use a Dialog, and kind 13 uses a String.
     */
    public final Object target;
    /**
     * The second handler argument. For the dialog kinds this is the host screen, not a data item.
     */
    public final Object argument;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override public void onClick(View v) {
        // Each case casts and delegates, then breaks, so a single click runs exactly one handler.
        switch (kind) {
            case 0: AttachmentPreviewAdapter.onPreviewClicked((AttachmentPreviewAdapter) target, (File) argument, v); break;
            case 1: ActivePlanAdapter.ViewHolder.onBenefitsClicked((ActivePlanAdapter.ViewHolder) target, (ProviderMembership) argument, v); break;
            case 2: AdapterCoupons.onCouponClicked((AdapterCoupons) target, (CouponData) argument, v); break;
            case 3: AdapterSpecialist.onSpecialistClick((AdapterSpecialist) target, (VisitsDoctor) argument, v); break;
            case 4: DashboardLastVisitsAdapter.onVisitClick((DashboardLastVisitsAdapter) target, (VisitsData) argument, v); break;
            case 5: FamilyMembersProfileAdapter.onItemClick((FamilyMembersProfileAdapter) target, (User) argument, v); break;
            case 6: PaymentMethodsAdapter.ViewHolder.onElementClick((PaymentMethodsAdapter.ViewHolder) target, (PaymentMethod) argument, v); break;
            case 7: PlansAdapter.ViewHolder.onRadioButtonClick((PlansAdapter.ViewHolder) target, (ProductInfo) argument, v); break;
            case 8: VisitDetailAdapter.onFollowUpDownloadClick((VisitDetailAdapter) target, (VisitDetailAdapter.Type) argument, v); break;
            case 9: VisitHistoryAdapter.onVisitClicked((VisitHistoryAdapter) target, (VisitsData) argument, v); break;
            // In the dialog cases the Dialog comes first and the host second, the reverse of the
            // adapter cases where the adapter comes first and the data item second.
            case 10: FamilyMemberAddDetailsActivity.onDialogOptionClicked((Dialog) target, (FamilyMemberAddDetailsActivity) argument, v); break;
            case 11: VideoConversationFragment.onDialogOptionClicked((Dialog) target, (VideoConversationFragment) argument, v); break;
            case 12: FragmentStep1Payment.copyPhoneNumberSecondary((FragmentStep1Payment) target, (PaymentMethodInfo) argument, v); break;
            case 13: PhotoExpandedViewTagActivity.onFileItemClicked((String) target, (PhotoExpandedViewTagActivity) argument, v); break;
            case 14: PhotoExpandedViewTagActivity.onGalleryOptionClicked((Dialog) target, (PhotoExpandedViewTagActivity) argument, v); break;
            // The catch-all, so a kind outside 0 to 14, such as 15 or -1, still reaches
            // ChatActivity.
            default: ChatActivity.onDialogOptionClicked((Dialog) target, (ChatActivity) argument, v); break;
        }
    }
}
