/*
 * Asks the user to confirm cancelling a subscription, showing a description supplied by the caller
 * and reporting the answer through a callback. onCreate inflates and checks the layout, fills in
 * the description text and attaches listeners to the later and cancel-subscription buttons. Those
 * listeners reach the static entry points below, which pass TRUE for confirm or FALSE for keep to
 * the callback and then dismiss the dialog. The description and callback are fixed at
 * construction, and the binding exists only after onCreate.
 */
package com.sydatra.ui.membershipprofile.dialog;

import android.app.Dialog;
import com.sydatra.ui.changepassword.DialogDismissClickListener;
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
import com.sydatra.ui.adapters.ActivityClickRouter;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import databinding.CancelSubscriptionBinding;

public final class CancelSubscriptionDialog extends Dialog {

    private CancelSubscriptionBinding binding;
    /**
     * Receives TRUE when the user confirms the cancellation and FALSE when the user keeps the
     * subscription; only the two private handlers below invoke it.
     */
    private final Function1<Boolean, Unit> actionCancel;
    /**
     * Must be non-null; it is shown as given in txt_description when the dialog is created.
     */
    private final String description;

    public CancelSubscriptionDialog(String description, Context context, Function1<? super Boolean, Unit> actionCancel) {
        super(context);
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionCancel, "actionCancel");
        this.description = description;
        this.actionCancel = (Function1<Boolean, Unit>) actionCancel;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Clears the default dialog background so only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_cancel_subscription, null, false);
        // missingId names the view currently being looked up, so if btn_later is absent the
        // exception reports btn_later rather than the first ID.
        int missingId = R.id.btn_cancel_subscription;
        Button cancelSubscriptionButton = (Button) ViewFinder.findChildViewById(R.id.btn_cancel_subscription, view);
        if (cancelSubscriptionButton != null) {
            missingId = R.id.btn_later;
            Button laterButton = (Button) ViewFinder.findChildViewById(R.id.btn_later, view);
            if (laterButton != null) {
                missingId = R.id.tabIndicator;
                // tabIndicator is only checked for presence; it is not part of the binding.
                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.tabIndicator, view) != null) {
                    missingId = R.id.txt_description;
                    TextView descriptionView = (TextView) ViewFinder.findChildViewById(R.id.txt_description, view);
                    if (descriptionView != null) {
                        // The root must be a ConstraintLayout, or this cast throws.
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new CancelSubscriptionBinding(root, cancelSubscriptionButton, laterButton, descriptionView);
                        setContentView(root);
                        CancelSubscriptionBinding cancelSubscriptionBinding = this.binding;
                        if (cancelSubscriptionBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The description is set once here; because the field is final, it cannot
                        // change later.
                        cancelSubscriptionBinding.txtDescription.setText(this.description);
                        CancelSubscriptionBinding cancelSubscriptionBinding3 = this.binding;
                        if (cancelSubscriptionBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cancelSubscriptionBinding3.btnLater.setOnClickListener(new DialogDismissClickListener(this, 23));
                        CancelSubscriptionBinding cancelSubscriptionBinding4 = this.binding;
                        if (cancelSubscriptionBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cancelSubscriptionBinding4.btnCancelSubscription.setOnClickListener(new ActivityClickRouter(this, 23));
                        return;
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Entry points used by the shared click listeners.
    public static void onConfirmClick(CancelSubscriptionDialog dialog, View view) {
        confirmCancelAndDismiss(dialog, view);
    }

    public static void onKeepClick(CancelSubscriptionDialog dialog, View view) {
        keepSubscriptionAndDismiss(dialog, view);
    }

    /**
     * Runs the callback before dismiss(), so the caller receives the answer while the dialog is
     * still showing.
     */
    private static final void keepSubscriptionAndDismiss(CancelSubscriptionDialog cancelSubscriptionDialog, View view) {
        Intrinsics.checkNotNullParameter(cancelSubscriptionDialog, "this$0");
        cancelSubscriptionDialog.actionCancel.invoke(Boolean.FALSE);
        cancelSubscriptionDialog.dismiss();
    }

    /**
     * Same order as the keep path: report TRUE, then dismiss.
     */
    private static final void confirmCancelAndDismiss(CancelSubscriptionDialog cancelSubscriptionDialog, View view) {
        Intrinsics.checkNotNullParameter(cancelSubscriptionDialog, "this$0");
        cancelSubscriptionDialog.actionCancel.invoke(Boolean.TRUE);
        cancelSubscriptionDialog.dismiss();
    }
}
