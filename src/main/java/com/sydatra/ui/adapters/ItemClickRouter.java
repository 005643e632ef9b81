/*
 * Forwards a click to one of eleven static handlers, or closes a dialog and reports a negative
 * answer, chosen by an integer code. Every case receives two stored objects, cast to the types
 * that case expects, plus the clicked view. Codes 0 to 5 pair a list adapter or view holder with a
 * second value such as a User or ProductInfo. Codes 6 to 10 pair a Dialog with an activity or
 * fragment.
 */
package com.sydatra.ui.adapters;

import android.app.Dialog;
import android.view.View;

import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqmodel.VisitScheduledDetails;
import com.sydatra.data.remote.reqres.ProductInfo;
import com.sydatra.data.remote.reqres.ProviderMembership;
import com.sydatra.ui.changepassword.ChangePasswordActivity;
import com.sydatra.ui.dashboard.MedicalHistoryFragment;
import com.sydatra.ui.familymember.FamilyMemberAddDetailsActivity;
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity;
import com.sydatra.ui.quickbloxchatmessage.ChatActivity;

import kotlin.jvm.functions.Function1;

/** Click listener that forwards to one of several item and dialog click handlers, selected by {@code kind}. */
public final class ItemClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 10 select a named handler. Every other value takes the default branch, which
     * expects a Dialog in target and a one-argument callback in argument.
     */
    public final int kind;
    /**
     * Cast per case: an adapter or view holder for codes 0 to 5, a Dialog for 6 and up.
     */
    public final Object target;
    public final Object argument;

    /**
     * The code comes first here, unlike ActivityClickRouter, and nothing checks that target and
     * argument fit it.
     */
    public ItemClickRouter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ActivePlanAdapter.ViewHolder.onElementClicked((ActivePlanAdapter.ViewHolder) target, (ProviderMembership) argument, view);
                break;
            case 1:
                AdapterConsultation.onRescheduleClick((AdapterConsultation) target, (VisitScheduledDetails) argument, view);
                break;
            case 2:
                FamilyMembersAdapter.onItemClick((FamilyMembersAdapter) target, (User) argument, view);
                break;
            case 3:
                PatientAdapter.handleItemClick((PatientAdapter) target, (User) argument, view);
                break;
            case 4:
                PlansAdapter.ViewHolder.onBenefitsClick((PlansAdapter.ViewHolder) target, (ProductInfo) argument, view);
                break;
            case 5:
                VisitDetailAdapter.onPrescriptionDownloadClick((VisitDetailAdapter) target, (VisitDetailAdapter.Type) argument, view);
                break;
            case 6:
                // In cases 6 to 10 the Dialog is always target and the activity or fragment is
                // argument. Swapping them throws ClassCastException on click.
                ChangePasswordActivity.onDialogButtonClick((Dialog) target, (ChangePasswordActivity) argument, view);
                break;
            case 7:
                MedicalHistoryFragment.onPickGalleryClick((Dialog) target, (MedicalHistoryFragment) argument, view);
                break;
            case 8:
                FamilyMemberAddDetailsActivity.onDialogButtonClick((Dialog) target, (FamilyMemberAddDetailsActivity) argument, view);
                break;
            case 9:
                PhotoExpandedViewTagActivity.onCameraOptionClicked((Dialog) target, (PhotoExpandedViewTagActivity) argument, view);
                break;
            case 10:
                ChatActivity.onDialogFirstButtonClick((Dialog) target, (ChatActivity) argument, view);
                break;
            default: {
                // Closes the dialog and reports a negative choice to the callback.
                Dialog dialog = (Dialog) target;
                Function1 actionClick = (Function1) argument;
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed. If dismiss throws, the callback is never called.
                dialog.dismiss();
                // The raw Function1 receives Boolean.FALSE as an Object, and its return value is
                // ignored. For example, kind 11 with a dialog and a callback closes the dialog and
                // then calls the callback with false.
                actionClick.invoke(Boolean.FALSE);
                break;
            }
        }
    }
}
