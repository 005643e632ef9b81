/*
 * Routes one view click to a static click handler chosen by an integer code, passing it the stored
 * owner object and the clicked view. The owner is held as Object and cast back inside onClick, so
 * the code and the owner's class must agree. A mismatch shows up only when the view is clicked, as
 * a ClassCastException. Both fields are final, so one instance calls the same handler with the
 * same owner every time.
 */
package com.sydatra.ui.adapters;

import android.view.View;

import com.sydatra.ui.changepassword.ChangePasswordActivity;
import com.sydatra.ui.chief_complaint.dialog.TypeConsultationDialog;
import com.sydatra.ui.createpin.CreatePinActivity;
import com.sydatra.ui.dashboard.dialog.DialogCancelConsultation;
import com.sydatra.ui.dashboard.dialog.DialogProcessingReschedule;
import com.sydatra.ui.dashboard.dialog.DialogRescheduleConsultation;
import com.sydatra.ui.entrypin.EntryPinActivity;
import com.sydatra.ui.forgotpassword.ForgotPasswordActivity;
import com.sydatra.ui.fragments.BaseConversationFragment;
import com.sydatra.ui.fragments.VideoConversationFragment;
import com.sydatra.ui.gethelp.GetHelpActivity;
import com.sydatra.ui.login.LoginActivity;
import com.sydatra.ui.medication.AddEditMedicationActivity;
import com.sydatra.ui.membership.MembershipTypeActivity;
import com.sydatra.ui.membershipprofile.FragmentActivePlans;
import com.sydatra.ui.membershipprofile.FragmentCardFormPayment;
import com.sydatra.ui.membershipprofile.FragmentErrorTransaction;
import com.sydatra.ui.membershipprofile.FragmentMembershipPaymentMethods;
import com.sydatra.ui.membershipprofile.FragmentPayWithOperator;
import com.sydatra.ui.membershipprofile.FragmentSuccessCancelPlan;
import com.sydatra.ui.membershipprofile.MembershipsActivity;
import com.sydatra.ui.membershipprofile.dialog.BenefitsDialog;
import com.sydatra.ui.membershipprofile.dialog.CancelSubscriptionDialog;
import com.sydatra.ui.membershipprofile.dialog.DetailCouponDialog;
import com.sydatra.ui.membershipprofile.dialog.DetailTransactionDialog;
import com.sydatra.ui.onboarding.OnBoardingActivity;
import com.sydatra.ui.shareapp.InviteFriendsBottomSheet;
import com.sydatra.ui.signup.PermissionActivity;
import com.sydatra.ui.updateprofile.PasswordSecurityActivity;

/** Click listener that forwards to a screen's or dialog's own click handler, selected by {@code kind}. */
public final class ActivityClickRouter implements View.OnClickListener {
    /**
     * Selects the handler. Each value from 0 to 28 maps to one class's static method, and every
     * other value, negative or larger, goes to the PasswordSecurityActivity handler.
     */
    public final int kind;
    /**
     * The screen, dialog, fragment or view holder whose handler runs. Its runtime class must match
     * the class named in the case for kind, because it is cast without a check.
     */
    public final Object target;

    /**
     * Takes the owner first and the code second, the reverse of ItemClickRouter's order. Nothing
     * is checked here, so a wrong pairing fails only at click time.
     */
    public ActivityClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each case casts target to its class and forwards the clicked view unchanged. For
        // example, kind 12 with a LoginActivity as target calls LoginActivity.onSignUpClick with
        // that activity and the view.
        switch (kind) {
            case 0:
                // This is the only case whose owner is a list view holder rather than an activity,
                // fragment, dialog or bottom sheet, so the VisitDetailAdapter.ViewHolder itself
                // must be passed as target.
                VisitDetailAdapter.ViewHolder.onArrowClick((VisitDetailAdapter.ViewHolder) target, view);
                break;
            case 1:
                ChangePasswordActivity.onButtonClick((ChangePasswordActivity) target, view);
                break;
            case 2:
                TypeConsultationDialog.onButtonClick((TypeConsultationDialog) target, view);
                break;
            case 3:
                CreatePinActivity.onButtonClick((CreatePinActivity) target, view);
                break;
            case 4:
                DialogCancelConsultation.dismissOnCloseClick((DialogCancelConsultation) target, view);
                break;
            case 5:
                DialogProcessingReschedule.onHomeClick((DialogProcessingReschedule) target, view);
                break;
            case 6:
                DialogRescheduleConsultation.confirmRescheduleClick((DialogRescheduleConsultation) target, view);
                break;
            case 7:
                EntryPinActivity.onButtonClick((EntryPinActivity) target, view);
                break;
            case 8:
                ForgotPasswordActivity.onButtonClick((ForgotPasswordActivity) target, view);
                break;
            case 9:
                BaseConversationFragment.onButtonClick((BaseConversationFragment) target, view);
                break;
            case 10:
                VideoConversationFragment.onButtonClick((VideoConversationFragment) target, view);
                break;
            case 11:
                GetHelpActivity.onButtonClick((GetHelpActivity) target, view);
                break;
            case 12:
                LoginActivity.onSignUpClick((LoginActivity) target, view);
                break;
            case 13:
                AddEditMedicationActivity.onButtonClick((AddEditMedicationActivity) target, view);
                break;
            case 14:
                MembershipTypeActivity.handleSubscribeClick((MembershipTypeActivity) target, view);
                break;
            case 15:
                FragmentActivePlans.onBackClick((FragmentActivePlans) target, view);
                break;
            case 16:
                FragmentCardFormPayment.onPayButtonClick((FragmentCardFormPayment) target, view);
                break;
            case 17:
                FragmentErrorTransaction.goHome((FragmentErrorTransaction) target, view);
                break;
            case 18:
                FragmentMembershipPaymentMethods.onBackClicked((FragmentMembershipPaymentMethods) target, view);
                break;
            case 19:
                FragmentPayWithOperator.onPopupClicked((FragmentPayWithOperator) target, view);
                break;
            case 20:
                FragmentSuccessCancelPlan.goHome((FragmentSuccessCancelPlan) target, view);
                break;
            case 21:
                MembershipsActivity.onButtonClick((MembershipsActivity) target, view);
                break;
            case 22:
                BenefitsDialog.onSelectClick((BenefitsDialog) target, view);
                break;
            case 23:
                CancelSubscriptionDialog.onConfirmClick((CancelSubscriptionDialog) target, view);
                break;
            case 24:
                DetailCouponDialog.onCancelRedeemClick((DetailCouponDialog) target, view);
                break;
            case 25:
                DetailTransactionDialog.onButtonClick((DetailTransactionDialog) target, view);
                break;
            case 26:
                OnBoardingActivity.onButtonClick((OnBoardingActivity) target, view);
                break;
            case 27:
                InviteFriendsBottomSheet.onButtonClick((InviteFriendsBottomSheet) target, view);
                break;
            case 28:
                PermissionActivity.onButtonClick((PermissionActivity) target, view);
                break;
            // Reached for kind 29 and for any value outside 0 to 28. A code not listed above
            // therefore lands here and throws ClassCastException unless target is a
            // PasswordSecurityActivity.
            default:
                PasswordSecurityActivity.onButtonClick((PasswordSecurityActivity) target, view);
                break;
        }
    }
}
