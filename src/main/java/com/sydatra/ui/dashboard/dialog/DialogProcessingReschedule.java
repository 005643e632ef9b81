/*
 * Shows a non-cancellable, borderless notice from the dialog_reschedule_request_sent layout that
 * closes itself and then runs the caller's callback. onCreate checks three child views, binds the
 * root and btn_home, and attaches one listener. onHomeClick forwards to onCreate$lambda$0, which
 * dismisses before invoking clickAction.
 */
package com.sydatra.ui.dashboard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydatra.R;
import com.sydatra.ui.adapters.ActivityClickRouter;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bindings.DialogRescheduleRequestSentBinding;

public final class DialogProcessingReschedule extends Dialog {

    /**
     * Caller-supplied callback, run from onCreate$lambda$0 after dismiss has been called.
     */
    private final Function0<Unit> clickAction;

    private DialogRescheduleRequestSentBinding binding;

    public DialogProcessingReschedule(Context context, Function0<Unit> clickAction) {
        super(context);
        this.clickAction = clickAction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_reschedule_request_sent, null, false);
        // Required views are looked up in turn; the id of the first missing one is reported
        int id = R.id.btn_home;
        Button btnHome = (Button) ViewFinder.findChildViewById(R.id.btn_home, view);
        if (btnHome != null) {
            id = R.id.tabIndicator;
            if (ViewFinder.findChildViewById(R.id.tabIndicator, view) != null) {
                id = R.id.txt_description;
                if (ViewFinder.findChildViewById(R.id.txt_description, view) != null) {
                    // The root of this layout must be a ConstraintLayout; tabIndicator and
                    // txt_description are only checked, not bound.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    this.binding = new DialogRescheduleRequestSentBinding(layout, btnHome);
                    setContentView(layout);
                    // Back presses and outside taps no longer close the dialog; the shown code
                    // closes it only through onCreate$lambda$0.
                    setCancelable(false);
                    binding.btnHome.setOnClickListener(new ActivityClickRouter(this, 5));
                    return;
                }
            }
        }
        // Reached when a lookup fails, with id naming the first missing view; for example, it is
        // R.id.tabIndicator when btn_home exists but tabIndicator does not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void onHomeClick(DialogProcessingReschedule reschedule, View view) {
        onCreate$lambda$0(reschedule, view);
    }

    private static final void onCreate$lambda$0(DialogProcessingReschedule dialogProcessingReschedule, View view) {
        // Dismisses first, so the callback runs with this dialog already closing; this is the
        // reverse of the order in the two confirmation dialogs.
        dialogProcessingReschedule.dismiss();
        dialogProcessingReschedule.clickAction.invoke();
    }
}
