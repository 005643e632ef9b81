/*
 * Builds a borderless confirmation dialog from the dialog_reschedule_consultation layout, with the
 * same checks and layout shape as DialogCancelConsultation. It differs in the layout, the binding
 * type, and the listener types and numbers it attaches. onCreate requires eight child views, keeps
 * three buttons and attaches a listener to each. Three public static methods forward to private
 * onCreate$lambda$ methods. Only onCreate$lambda$2 calls clickAction, and it does so before
 * dismissing, while the other two only dismiss.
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

import bindings.DialogRescheduleConsultationBinding;

public final class DialogRescheduleConsultation extends Dialog {

    /**
     * Callback given at construction; it is invoked only in onCreate$lambda$2, while the dialog is
     * still showing.
     */
    private final Function0<Unit> clickAction;

    /**
     * Stays null until every required view is found in onCreate.
     */
    private DialogRescheduleConsultationBinding binding;

    public DialogRescheduleConsultation(Context context, Function0<Unit> clickAction) {
        super(context);
        this.clickAction = clickAction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because Android throws if a feature is requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Transparent color, so only the inflated layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_reschedule_consultation, null, false);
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
                    // These five views are required but not stored; if any one of them is missing,
                    // the binding is never created.
                    if (ViewFinder.findChildViewById(R.id.conditions1, view) != null) {
                        id = R.id.conditions2;
                        if (ViewFinder.findChildViewById(R.id.conditions2, view) != null) {
                            id = R.id.contentButtons;
                            if (ViewFinder.findChildViewById(R.id.contentButtons, view) != null) {
                                id = R.id.iconToolbar;
                                if (ViewFinder.findChildViewById(R.id.iconToolbar, view) != null) {
                                    id = R.id.separator;
                                    if (ViewFinder.findChildViewById(R.id.separator, view) != null) {
                                        // The cast requires the layout root to be a LinearLayout.
                                        LinearLayout layout = (LinearLayout) view;
                                        this.binding = new DialogRescheduleConsultationBinding(layout, btnCancelDialog, btnNo, btnYes);
                                        setContentView(layout);
                                        // Listeners are attached only after setContentView; they
                                        // use different classes and numbers from the matching
                                        // buttons in DialogCancelConsultation.
                                        binding.btnCancelDialog.setOnClickListener(new DialogDismissClickListener(this, 7));
                                        binding.btnNo.setOnClickListener(new ChangePasswordActionListener(this, 6));
                                        binding.btnYes.setOnClickListener(new ActivityClickRouter(this, 6));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup, with id naming the first missing view; for example, it
        // is R.id.conditions2 if the three buttons and conditions1 were found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards to onCreate$lambda$2, which runs clickAction and then dismisses.
     */
    public static void confirmRescheduleClick(DialogRescheduleConsultation consultation, View view) {
        onCreate$lambda$2(consultation, view);
    }

    /**
     * Forwards to onCreate$lambda$1, which only dismisses.
     */
    public static void onNoClick(DialogRescheduleConsultation consultation, View view) {
        onCreate$lambda$1(consultation, view);
    }

    /**
     * Forwards to onCreate$lambda$0, which only dismisses.
     */
    public static void onCancelDialogClick(DialogRescheduleConsultation consultation, View view) {
        onCreate$lambda$0(consultation, view);
    }

    private static final void onCreate$lambda$0(DialogRescheduleConsultation dialogRescheduleConsultation, View view) {
        dialogRescheduleConsultation.dismiss();
    }

    private static final void onCreate$lambda$1(DialogRescheduleConsultation dialogRescheduleConsultation, View view) {
        dialogRescheduleConsultation.dismiss();
    }

    private static final void onCreate$lambda$2(DialogRescheduleConsultation dialogRescheduleConsultation, View view) {
        // If the callback throws, the dismiss below is not reached.
        dialogRescheduleConsultation.clickAction.invoke();
        dialogRescheduleConsultation.dismiss();
    }
}
