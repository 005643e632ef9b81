/*
 * Shows a borderless confirmation dialog whose accept and cancel buttons report a yes or no answer
 * through a callback. onCreate inflates the layout, checks that each required child view exists,
 * builds the binding and attaches click listeners. Those listeners reach the static entry points
 * below, which pass TRUE or FALSE to the callback and then close the dialog. The callback is the
 * only way an answer leaves the dialog, and the binding field can only be used after onCreate has
 * run.
 */
package com.sydatra.ui.membershipprofile.dialog;

import android.app.Dialog;
import com.sydatra.ui.changepassword.DialogDismissClickListener;
import com.sydatra.ui.changepassword.ChangePasswordActionListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydatra.R;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import databinding.ActivateMembershipBinding;

public final class ActivateMembershipsDialog extends Dialog {

    /**
     * Assigned in onCreate; if it is read before then it is null, and the checks below throw
     * UninitializedPropertyAccessException.
     */
    private ActivateMembershipBinding binding;
    /**
     * Only the two private handlers below invoke it, with TRUE from the activate path and FALSE
     * from the deactivate path.
     */
    private final Function1<Boolean, Unit> actionActivate;

    public ActivateMembershipsDialog(Context context, Function1<? super Boolean, Unit> actionActivate) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionActivate, "actionActivate");
        this.actionActivate = (Function1<Boolean, Unit>) actionActivate;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_activate_membership, null, false);
        // missingId always holds the ID being looked up, so a failed lookup is named in the
        // exception below; for example, if btn_accept is found but btn_cancel is not, the message
        // names btn_cancel.
        int missingId = R.id.btn_accept;
        Button acceptButton = (Button) ViewFinder.findChildViewById(R.id.btn_accept, view);
        if (acceptButton != null) {
            missingId = R.id.btn_cancel;
            Button cancelButton = (Button) ViewFinder.findChildViewById(R.id.btn_cancel, view);
            if (cancelButton != null) {
                missingId = R.id.tabIndicator;
                // tabIndicator and txt_benefit are only checked for presence and are not kept in
                // the binding.
                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.tabIndicator, view) != null) {
                    missingId = R.id.txt_benefit;
                    if ((TextView) ViewFinder.findChildViewById(R.id.txt_benefit, view) != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new ActivateMembershipBinding(root, acceptButton, cancelButton);
                        setContentView(root);
                        ActivateMembershipBinding activateMembershipBinding = this.binding;
                        if (activateMembershipBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activateMembershipBinding.btnAccept.setOnClickListener(new ChangePasswordActionListener(this, 19));
                        ActivateMembershipBinding activateMembershipBinding2 = this.binding;
                        if (activateMembershipBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activateMembershipBinding2.btnCancel.setOnClickListener(new DialogDismissClickListener(this, 22));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Entry points used by the shared click listeners.
    public static void onActivateClick(ActivateMembershipsDialog dialog, View view) {
        activateAndDismiss(dialog, view);
    }

    public static void onDeactivateClick(ActivateMembershipsDialog dialog, View view) {
        deactivateAndDismiss(dialog, view);
    }

    private static final void activateAndDismiss(ActivateMembershipsDialog activateMembershipsDialog, View view) {
        Intrinsics.checkNotNullParameter(activateMembershipsDialog, "this$0");
        activateMembershipsDialog.actionActivate.invoke(Boolean.TRUE);
        activateMembershipsDialog.dismiss();
    }

    private static final void deactivateAndDismiss(ActivateMembershipsDialog activateMembershipsDialog, View view) {
        Intrinsics.checkNotNullParameter(activateMembershipsDialog, "this$0");
        activateMembershipsDialog.actionActivate.invoke(Boolean.FALSE);
        activateMembershipsDialog.dismiss();
    }
}
