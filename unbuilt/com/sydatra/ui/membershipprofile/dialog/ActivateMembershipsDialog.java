package com.sydatra.ui.membershipprofile.dialog;

import helpers.ProxyStateHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydatra.R;
import com.sydatra.ui.changepassword.ChangePasswordActionListener;
import com.sydatra.ui.changepassword.DialogDismissClickListener;

import views.ViewFinder;

import lc.p_2;

import wc.l_2;

import xc.i_2;

import databinding.ActivateMembershipBinding;

/**
 * Confirmation dialog that reports the user's choice through actionActivate as true or false, then
 * closes itself.
 */
public final class ActivateMembershipsDialog extends Dialog {

    private ActivateMembershipBinding binding;
    private final l_2<Boolean, p_2> actionActivate;

    public ActivateMembershipsDialog(Context context, l_2<? super Boolean, p_2> actionActivate) {
        super(context);
        i_2.f(context, "context");
        i_2.f(actionActivate, "actionActivate");
        this.actionActivate = (l_2<Boolean, p_2>) actionActivate;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 removes the title bar; it must be requested before setContentView or the
        // request fails.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            ProxyStateHelper.setWindowBackground(0, window);
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_activate_membership, null, false);
        // missingId always holds the ID being checked, so the exception at the end names the first
        // view that was not found.
        int missingId = R.id.btn_accept;
        Button acceptButton = (Button) ViewFinder.findChildViewById(R.id.btn_accept, view);
        if (acceptButton != null) {
            missingId = R.id.btn_cancel;
            Button cancelButton = (Button) ViewFinder.findChildViewById(R.id.btn_cancel, view);
            if (cancelButton != null) {
                missingId = R.id.tabIndicator;
                // tabIndicator and txt_benefit are only checked for presence; the binding does not
                // keep them.
                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.tabIndicator, view) != null) {
                    missingId = R.id.txt_benefit;
                    if ((TextView) ViewFinder.findChildViewById(R.id.txt_benefit, view) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new ActivateMembershipBinding(root, acceptButton, cancelButton);
                        setContentView(root);
                        ActivateMembershipBinding activateMembershipBinding = this.binding;
                        // The binding was just assigned, so this branch cannot be taken here.
                        if (activateMembershipBinding == null) {
                            i_2.l("binding");
                            throw null;
                        }
                        // Shared listener classes pick the handler by the numeric code, so 19 and
                        // 22 must match the codes those classes map to this dialog.
                        activateMembershipBinding.btnAccept.setOnClickListener(new ChangePasswordActionListener(this, 19));
                        ActivateMembershipBinding activateMembershipBinding2 = this.binding;
                        if (activateMembershipBinding2 == null) {
                            i_2.l("binding");
                            throw null;
                        }
                        activateMembershipBinding2.btnCancel.setOnClickListener(new DialogDismissClickListener(this, 22));
                        return;
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Entry points used by the shared click listeners.
    public static void onActivateClick(ActivateMembershipsDialog dialog, View view) {
        onActivateClick$lambda$0(dialog, view);
    }

    public static void onDeactivateClick(ActivateMembershipsDialog dialog, View view) {
        onDeactivateClick$lambda$1(dialog, view);
    }

    private static final void onActivateClick$lambda$0(ActivateMembershipsDialog activateMembershipsDialog, View view) {
        i_2.f(activateMembershipsDialog, "this$0");
        // The callback runs before dismiss, so it still sees the dialog open.
        activateMembershipsDialog.actionActivate.invoke(Boolean.TRUE);
        activateMembershipsDialog.dismiss();
    }

    private static final void onDeactivateClick$lambda$1(ActivateMembershipsDialog activateMembershipsDialog, View view) {
        i_2.f(activateMembershipsDialog, "this$0");
        activateMembershipsDialog.actionActivate.invoke(Boolean.FALSE);
        activateMembershipsDialog.dismiss();
    }
}
