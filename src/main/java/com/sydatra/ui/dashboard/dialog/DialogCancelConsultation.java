/*
 * Builds a borderless confirmation dialog from the dialog_confirm_cancel_consultation layout and
 * runs the caller's action only in onCreate$lambda$2. onCreate inflates the layout and checks that
 * eight child views exist. It then stores three buttons in the binding and attaches a listener to
 * each. Each public static method forwards to one of the three private onCreate$lambda$ methods.
 * Two of those only dismiss, while onCreate$lambda$2 invokes clickAction first and then dismisses.
 */
package com.sydatra.ui.dashboard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.sydatra.R;
import com.sydatra.ui.adapters.ActivityClickRouter;
import com.sydatra.ui.changepassword.ChangePasswordActionListener;
import com.sydatra.ui.changepassword.DialogDismissClickListener;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bindings.DialogConfirmCancelConsultationBinding;

public final class DialogCancelConsultation extends Dialog {

    /**
     * Caller-supplied callback; it runs only from onCreate$lambda$2, before the dismiss, so the
     * dialog is still showing while it runs.
     */
    private final Function0<Unit> clickAction;

    /**
     * Null until onCreate succeeds; holds the root layout and the three buttons that get
     * listeners.
     */
    private DialogConfirmCancelConsultationBinding binding;

    public DialogCancelConsultation(Context context, Function0<Unit> clickAction) {
        super(context);
        this.clickAction = clickAction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so no default window frame shows behind the layout's
            // own background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Inflated with no parent, so no container supplies layout params for the root; the dialog
        // window hosts it through setContentView.
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_cancel_consultation, null, false);
        // Required views are looked up in turn; the id of the first missing one is reported
        int id = R.id.btn_cancel_dialog;
        TextView btnCancelDialog = (TextView) ViewFinder.findChildViewById(R.id.btn_cancel_dialog, view);
        if (btnCancelDialog != null) {
            id = R.id.btn_no;
            TextView btnNo = (TextView) ViewFinder.findChildViewById(R.id.btn_no, view);
            if (btnNo != null) {
                id = R.id.btn_yes;
                TextView btnYes = (TextView) ViewFinder.findChildViewById(R.id.btn_yes, view);
                if (btnYes != null) {
                    id = R.id.conditions1;
                    // conditions1, conditions2, contentButtons, iconToolbar and separator must
                    // exist but are not kept; they only gate the binding.
                    if (ViewFinder.findChildViewById(R.id.conditions1, view) != null) {
                        id = R.id.conditions2;
                        if (ViewFinder.findChildViewById(R.id.conditions2, view) != null) {
                            id = R.id.contentButtons;
                            if (ViewFinder.findChildViewById(R.id.contentButtons, view) != null) {
                                id = R.id.iconToolbar;
                                if (ViewFinder.findChildViewById(R.id.iconToolbar, view) != null) {
                                    id = R.id.separator;
                                    if (ViewFinder.findChildViewById(R.id.separator, view) != null) {
                                        // The root of this layout must be a LinearLayout, or the
                                        // cast throws ClassCastException.
                                        LinearLayout layout = (LinearLayout) view;
                                        this.binding = new DialogConfirmCancelConsultationBinding(layout, btnCancelDialog, btnNo, btnYes);
                                        setContentView(layout);
                                        // Listeners are attached only after setContentView and
                                        // only when every lookup succeeded, so no listener is set
                                        // on a layout that failed a check.
                                        binding.btnCancelDialog.setOnClickListener(new ActivityClickRouter(this, 4));
                                        binding.btnNo.setOnClickListener(new DialogDismissClickListener(this, 6));
                                        binding.btnYes.setOnClickListener(new ChangePasswordActionListener(this, 5));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if btn_yes is absent, id still
        // holds R.id.btn_yes and the message ends with that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards to onCreate$lambda$0, which only dismisses the dialog.
     */
    public static void dismissOnCloseClick(DialogCancelConsultation consultation, View view) {
        onCreate$lambda$0(consultation, view);
    }

    /**
     * Forwards to onCreate$lambda$1, which, like onCreate$lambda$0, only dismisses.
     */
    public static void onNoClick(DialogCancelConsultation consultation, View view) {
        onCreate$lambda$1(consultation, view);
    }

    /**
     * Forwards to onCreate$lambda$2, the only path here that runs clickAction.
     */
    public static void onYesClick(DialogCancelConsultation consultation, View view) {
        onCreate$lambda$2(consultation, view);
    }

    private static final void onCreate$lambda$0(DialogCancelConsultation dialogCancelConsultation, View view) {
        dialogCancelConsultation.dismiss();
    }

    private static final void onCreate$lambda$1(DialogCancelConsultation dialogCancelConsultation, View view) {
        dialogCancelConsultation.dismiss();
    }

    private static final void onCreate$lambda$2(DialogCancelConsultation dialogCancelConsultation, View view) {
        // The callback runs before dismiss; if it throws, dismiss is skipped and the dialog stays
        // open.
        dialogCancelConsultation.clickAction.invoke();
        dialogCancelConsultation.dismiss();
    }
}
