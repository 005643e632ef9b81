/*
 * Shows a share dialog with Share and Close buttons. onCreate inflates the layout, checks the
 * required child views, binds them, and attaches listener objects to both buttons; those listener
 * classes call back into the static entry points below. Share passes the localized share text to
 * the caller's actionDone callback and then dismisses the dialog; Close only dismisses it.
 */
package com.sydatra.ui.dashboard;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydatra.R;
import com.sydatra.ui.changepassword.ChangePasswordActionListener;
import com.sydatra.ui.changepassword.DialogDismissClickListener;

import databinding.DialogShareAppBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class DialogShareApp extends Dialog {
    private DialogShareAppBinding binding;
    /**
     * Receives the share text when Share is pressed; the constructor checks that it is non-null.
     */
    private final Function1<String, Unit> actionDone;

    public DialogShareApp(AppCompatActivity appCompatActivity, Function1<? super String, Unit> actionDone) {
        super(appCompatActivity);
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        Intrinsics.checkNotNullParameter(actionDone, "actionDone");
        this.actionDone = (Function1<String, Unit>) actionDone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which happens further down.
        this.requestWindowFeature(1);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Inflated without a parent, so the root ConstraintLayout becomes the dialog's content
        // view as it is.
        View view = this.getLayoutInflater().inflate(R.layout.dialog_share_app, null, false);
        // id always holds the view being looked up, so the error at the end names the first
        // missing view; for example, if btnShare is absent, the message carries the resource name
        // of R.id.btnShare.
        int id = R.id.btnClose;

        TextView btnClose = (TextView) ViewFinder.findChildViewById(id, view);

        if (btnClose != null) {
            id = R.id.btnShare;
            Button btnShare = (Button) ViewFinder.findChildViewById(id, view);

            if (btnShare != null) {
                id = R.id.tabIndicator;

                // tabIndicator is only checked for presence; it is not kept in the binding.
                if ((AppCompatImageView) ViewFinder.findChildViewById(id, view) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new DialogShareAppBinding(root, btnClose, btnShare);
                    this.setContentView(root);
                    DialogShareAppBinding binding = this.binding;
                    // binding was assigned just above, so this check passes here.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.btnShare.setOnClickListener(new ChangePasswordActionListener(this, 3));
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.btnClose.setOnClickListener(new DialogDismissClickListener(this, 3));
                    return;
                }
            }
        }

        // Reached only when a required view lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Entry points for the shared click listener classes.
    public static void handleCloseClick(DialogShareApp app, View view) {
        // Public wrappers give listener classes outside this class access to the private handlers.
        onCloseClicked(app, view);
    }

    public static void handleShareClick(DialogShareApp app, View view) {
        onShareClicked(app, view);
    }

    /**
     * Resolves the share string from the dialog's context at click time and hands it to
     * actionDone. The dialog is dismissed only after the callback returns, so an exception in the
     * callback leaves the dialog open.
     */
    private static final void onShareClicked(DialogShareApp dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1<String, Unit> actionDone = dialog.actionDone;
        String shareContent = dialog.getContext().getString(R.string.share_content);
        Intrinsics.checkNotNullExpressionValue(shareContent, "context.getString(R.string.share_content)");
        actionDone.invoke(shareContent);
        dialog.dismiss();
    }

    private static final void onCloseClicked(DialogShareApp dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
