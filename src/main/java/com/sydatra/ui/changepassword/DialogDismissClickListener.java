/*
 * Sends a click to a static handler of a dialog or fragment, picked by the kind fixed at
 * construction, with the target cast to that handler's class. It shares its kind numbers with
 * ChangePasswordActionListener but maps them to other handlers. Kind 4 here is DialogTryAndBuy's
 * handleTermsClick, while there it is handleNotNowClick. FragmentFormMobilePayment gets
 * onNextClick as kind 17 here and onBackClick as kind 14 there.
 */
package com.sydatra.ui.changepassword;

import android.view.View;

import com.sydatra.ui.dashboard.DialogShareApp;
import com.sydatra.ui.dashboard.DialogTryAndBuy;
import com.sydatra.ui.dashboard.dialog.DialogCancelConsultation;
import com.sydatra.ui.dashboard.dialog.DialogRescheduleConsultation;
import com.sydatra.ui.dashboard.dialog.DialogRescheduleLimitReached;
import com.sydatra.ui.membershipprofile.FragmentCardFormPayment;
import com.sydatra.ui.membershipprofile.FragmentErrorTransaction;
import com.sydatra.ui.membershipprofile.FragmentFormMobilePayment;
import com.sydatra.ui.membershipprofile.FragmentMembershipHistory;
import com.sydatra.ui.membershipprofile.dialog.ActivateMembershipsDialog;
import com.sydatra.ui.membershipprofile.dialog.CancelSubscriptionDialog;
import com.sydatra.ui.membershipprofile.dialog.DetailCouponDialog;

/** Click listener that forwards to a screen's or dialog's own click handler, selected by {@code kind}. */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogDismissClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The known kinds are 3, 4, 6, 7, 8, 15 to 18 and 22 to 24; a target not of the matching
        // class throws ClassCastException when clicked.
        switch (kind) {
            case 3:
                DialogShareApp.handleCloseClick((DialogShareApp) target, view);
                break;
            case 4:
                DialogTryAndBuy.handleTermsClick((DialogTryAndBuy) target, view);
                break;
            case 6:
                DialogCancelConsultation.onNoClick((DialogCancelConsultation) target, view);
                break;
            case 7:
                DialogRescheduleConsultation.onCancelDialogClick((DialogRescheduleConsultation) target, view);
                break;
            case 8:
                DialogRescheduleLimitReached.onCancelDialogClick((DialogRescheduleLimitReached) target, view);
                break;
            case 15:
                FragmentCardFormPayment.onBackClick((FragmentCardFormPayment) target, view);
                break;
            case 16:
                FragmentErrorTransaction.onGoBackClick((FragmentErrorTransaction) target, view);
                break;
            case 17:
                FragmentFormMobilePayment.onNextClick((FragmentFormMobilePayment) target, view);
                break;
            case 18:
                FragmentMembershipHistory.onHomeClicked((FragmentMembershipHistory) target, view);
                break;
            case 22:
                // This reaches onDeactivateClick of ActivateMembershipsDialog, whose
                // onActivateClick is kind 19 in ChangePasswordActionListener.
                ActivateMembershipsDialog.onDeactivateClick((ActivateMembershipsDialog) target, view);
                break;
            case 23:
                CancelSubscriptionDialog.onKeepClick((CancelSubscriptionDialog) target, view);
                break;
            case 24:
                DetailCouponDialog.onRedeemClick((DetailCouponDialog) target, view);
                break;
            default:
                // Any other kind fails on the first click rather than when the listener is made.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
