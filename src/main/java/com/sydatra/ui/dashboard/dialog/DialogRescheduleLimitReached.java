/*
 * Shows a borderless notice from the dialog_reschedule_limit_reached layout with two buttons,
 * btn_accept and btn_cancel_dialog, and no caller callback. onCreate requires five child views,
 * binds the root and both buttons, and attaches a listener to each. Both private onCreate$lambda$
 * methods only dismiss the dialog, so onCancelDialogClick and onAcceptClick have the same effect.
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
import com.sydatra.ui.changepassword.ChangePasswordActionListener;
import com.sydatra.ui.changepassword.DialogDismissClickListener;

import views.ViewFinder;

import bindings.DialogRescheduleLimitReachedBinding;

public final class DialogRescheduleLimitReached extends Dialog {

    /**
     * Null until onCreate finds all five required views.
     */
    private DialogRescheduleLimitReachedBinding binding;

    /**
     * Takes no callback, so nothing in this class runs caller code on a click.
     */
    public DialogRescheduleLimitReached(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before setContentView, because requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Transparent fill, so the dialog window adds no frame around the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_reschedule_limit_reached, null, false);
        // Required views are looked up in turn; the id of the first missing one is reported
        int id = R.id.btn_accept;
        TextView btnAccept = (TextView) ViewFinder.findChildViewById(R.id.btn_accept, view);
        if (btnAccept != null) {
            id = R.id.btn_cancel_dialog;
            TextView btnCancelDialog = (TextView) ViewFinder.findChildViewById(R.id.btn_cancel_dialog, view);
            if (btnCancelDialog != null) {
                id = R.id.contentButtons;
                // contentButtons, iconToolbar and separator are checked for presence only and are
                // left out of the binding.
                if (ViewFinder.findChildViewById(R.id.contentButtons, view) != null) {
                    id = R.id.iconToolbar;
                    if (ViewFinder.findChildViewById(R.id.iconToolbar, view) != null) {
                        id = R.id.separator;
                        if (ViewFinder.findChildViewById(R.id.separator, view) != null) {
                            // The layout root must be a LinearLayout, otherwise the cast fails.
                            LinearLayout layout = (LinearLayout) view;
                            this.binding = new DialogRescheduleLimitReachedBinding(layout, btnAccept, btnCancelDialog);
                            setContentView(layout);
                            binding.btnCancelDialog.setOnClickListener(new DialogDismissClickListener(this, 8));
                            binding.btnAccept.setOnClickListener(new ChangePasswordActionListener(this, 7));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, with btn_accept present but
        // btn_cancel_dialog absent, id is R.id.btn_cancel_dialog and its resource name ends the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void onCancelDialogClick(DialogRescheduleLimitReached reached, View view) {
        onCreate$lambda$0(reached, view);
    }

    /**
     * Same outcome as onCancelDialogClick, because onCreate$lambda$1 just dismisses.
     */
    public static void onAcceptClick(DialogRescheduleLimitReached reached, View view) {
        onCreate$lambda$1(reached, view);
    }

    private static final void onCreate$lambda$0(DialogRescheduleLimitReached dialogRescheduleLimitReached, View view) {
        dialogRescheduleLimitReached.dismiss();
    }

    private static final void onCreate$lambda$1(DialogRescheduleLimitReached dialogRescheduleLimitReached, View view) {
        dialogRescheduleLimitReached.dismiss();
    }
}
