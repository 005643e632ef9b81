/*
 * Sends a click to a static handler of a dialog or fragment, chosen by the kind given at
 * construction, with the target cast to that handler's class. DialogDismissClickListener uses kind
 * numbers the same way but maps them to other handlers: kind 3 here is DialogShareApp's share
 * click and there its close click. A kind must therefore be read together with the listener class.
 */
package com.sydatra.ui.changepassword;

import android.view.View;

import com.sydatra.ui.dashboard.DialogShareApp;
import com.sydatra.ui.dashboard.DialogTryAndBuy;
import com.sydatra.ui.dashboard.dialog.DialogCancelConsultation;
import com.sydatra.ui.dashboard.dialog.DialogRescheduleConsultation;
import com.sydatra.ui.dashboard.dialog.DialogRescheduleLimitReached;
import com.sydatra.ui.membershipprofile.FragmentFormMobilePayment;
import com.sydatra.ui.membershipprofile.FragmentMembershipHistory;
import com.sydatra.ui.membershipprofile.dialog.ActivateMembershipsDialog;
import com.sydatra.ui.membershipprofile.dialog.BenefitsDialog;

/** Click listener that forwards to a screen's or dialog's own click handler, selected by {@code kind}. */
public final class ChangePasswordActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ChangePasswordActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The known kinds are 3 to 7, 14, 15, 19 and 20; a target of the wrong class throws
        // ClassCastException on the click.
        switch (kind) {
            case 3:
                DialogShareApp.handleShareClick((DialogShareApp) target, view);
                break;
            case 4:
                DialogTryAndBuy.handleNotNowClick((DialogTryAndBuy) target, view);
                break;
            case 5:
                DialogCancelConsultation.onYesClick((DialogCancelConsultation) target, view);
                break;
            case 6:
                DialogRescheduleConsultation.onNoClick((DialogRescheduleConsultation) target, view);
                break;
            case 7:
                DialogRescheduleLimitReached.onAcceptClick((DialogRescheduleLimitReached) target, view);
                break;
            case 14:
                FragmentFormMobilePayment.onBackClick((FragmentFormMobilePayment) target, view);
                break;
            case 15:
                FragmentMembershipHistory.onBackClicked((FragmentMembershipHistory) target, view);
                break;
            case 19:
                ActivateMembershipsDialog.onActivateClick((ActivateMembershipsDialog) target, view);
                break;
            case 20:
                BenefitsDialog.onCloseClick((BenefitsDialog) target, view);
                break;
            default:
                // An unknown kind is only found on the first click, since the constructor checks
                // nothing.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
