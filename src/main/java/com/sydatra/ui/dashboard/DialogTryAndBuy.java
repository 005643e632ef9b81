/*
 * Shows a trial-offer dialog that cannot be cancelled, with Start trial, Try later and legal
 * buttons. onCreate inflates the layout, checks every required child view, binds them, and fills
 * the title and description from the trial length and the user. It then attaches listener objects
 * to the three buttons, and those listeners reach the static entry points below. Each entry point
 * runs its caller-supplied callback and then dismisses the dialog.
 */
package com.sydatra.ui.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.TrialPeriod;
import com.sydatra.ui.changepassword.ChangePasswordActionListener;
import com.sydatra.ui.changepassword.DialogDismissClickListener;

import databinding.DialogTryAndBuyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class DialogTryAndBuy extends Dialog {
    private DialogTryAndBuyBinding binding;
    /**
     * When false, the title and description are replaced with the first_time string variants after
     * the normal description has been set.
     */
    private final boolean firstTime;
    /**
     * Supplies the period count, which both chooses between the singular and plural strings and is
     * passed as a format argument.
     */
    private final TrialPeriod trialPeriod;
    /**
     * May be null; only its first name is read, and the code falls back to an empty string.
     */
    private final User user;
    private final Function0<Unit> actionStartTrial;
    private final Function0<Unit> actionNotNowTrial;
    private final Function0<Unit> actionTC;

    /**
     * user is the only reference argument that is not null-checked, so it may be null.
     */
    public DialogTryAndBuy(boolean firstTime, TrialPeriod trialPeriod, User user, Context activity, Function0<Unit> actionStartTrial, Function0<Unit> actionNotNowTrial, Function0<Unit> actionTC) {
        super(activity);
        Intrinsics.checkNotNullParameter(trialPeriod, "trialPeriod");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(actionStartTrial, "actionStartTrial");
        Intrinsics.checkNotNullParameter(actionNotNowTrial, "actionNotNowTrial");
        Intrinsics.checkNotNullParameter(actionTC, "actionTC");
        this.firstTime=firstTime;
        this.trialPeriod=trialPeriod;
        this.user=user;
        this.actionStartTrial =(Function0<Unit>) actionStartTrial;
        this.actionNotNowTrial=(Function0<Unit>) actionNotNowTrial;
        this.actionTC=(Function0<Unit>) actionTC;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        this.requestWindowFeature(1);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Turns off cancelling by the back key or by a touch outside the dialog, so the button
        // handlers that call dismiss are what close it.
        this.setCancelable(false);
        View view = this.getLayoutInflater().inflate(R.layout.dialog_try_and_buy, null, false);
        // id tracks the lookup in progress so the final exception names the first missing view;
        // for example, if btn_try_later is absent, the message carries its resource name.
        int id = R.id.btn_legal;

        Button btnLegal = (Button) ViewFinder.findChildViewById(id, view);
        
        if (btnLegal != null) {
            id = R.id.btn_start_trial;
            Button btnStartTrial = (Button) ViewFinder.findChildViewById(id, view);

            if (btnStartTrial != null) {
                id = R.id.btn_try_later;
                Button btnTryLater = (Button) ViewFinder.findChildViewById(id, view);

                if (btnTryLater != null) {
                    id = R.id.tabIndicator;

                    // tabIndicator must exist but is not stored in the binding.
                    if ((AppCompatImageView) ViewFinder.findChildViewById(id, view) != null) {
                        id = R.id.txt_description_trial;
                        TextView txtDescription = (TextView) ViewFinder.findChildViewById(id, view);

                        if (txtDescription != null) {
                            id = R.id.txt_title_trial;
                            TextView txtTitle = (TextView) ViewFinder.findChildViewById(id, view);

                            if (txtTitle != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new DialogTryAndBuyBinding(root, btnLegal, btnStartTrial, btnTryLater, txtDescription, txtTitle);
                                this.setContentView(root);


                                DialogTryAndBuyBinding binding = this.binding;
                                // binding was assigned just above, so this check and the later
                                // ones pass.
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                TextView description = binding.txtDescriptionTrial;
                                // A null user and a null first name both yield an empty string, so
                                // the format call still gets a name argument.
                                String firstName = this.user != null ? this.user.getFirstName() : null;
                                if (firstName == null) {
                                    firstName = "";
                                }
                                String irLink;
                                // A trial period of exactly 1 takes the singular string and any
                                // other value takes the plural one; for example, a period of 7
                                // fills the plural string with the name and 7.
                                if (this.trialPeriod.getTrialPeriod() == 1) {
                                    irLink = this.getContext().getString(R.string.try_and_buy_description_singular, firstName, this.trialPeriod.getTrialPeriod());
                                } else {
                                    irLink = this.getContext().getString(R.string.try_and_buy_description_plural, firstName, this.trialPeriod.getTrialPeriod());
                                }

                                description.setText(irLink);

                                // In this branch both the title and the description are
                                // overwritten; the description set above is replaced with a
                                // version that carries only the period, without the first name.
                                if(!this.firstTime){

                                    binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    binding.txtTitleTrial.setText(this.getContext().getString(R.string.try_and_buy_title_first_time));

                                    binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    TextView descriptionFirstTime = binding.txtDescriptionTrial;
                                    String descriptionHtml;
                                    // Same singular/plural choice as above, decided by a period of
                                    // exactly 1.
                                    if (this.trialPeriod.getTrialPeriod() == 1) {
                                        descriptionHtml = this.getContext().getString(R.string.try_and_buy_description_singular_first_time, this.trialPeriod.getTrialPeriod());
                                    } else {
                                        descriptionHtml = this.getContext().getString(R.string.try_and_buy_description_plural_first_time, this.trialPeriod.getTrialPeriod());
                                    }

                                    // The string is parsed as HTML, using HtmlCompat on API 24 and
                                    // up and the older Html.fromHtml otherwise.
                                    descriptionFirstTime.setText(Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(descriptionHtml, 0)
                                            : Html.fromHtml(descriptionHtml));
                                }

                                binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                binding.btnStartTrial.setOnClickListener(new ClickDispatchListener(this, 0));
                                binding = this.binding;


                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                binding.btnTryLater.setOnClickListener(new ChangePasswordActionListener(this, 4));
                                binding = this.binding;


                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                binding.btnLegal.setOnClickListener(new DialogDismissClickListener(this, 4));
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id then holds the resource of that first
        // missing view.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId) ;
    }

    // Entry points for the shared click listener classes.
    public static void handleTermsClick(DialogTryAndBuy buy, View view) {
        onTermsClicked(buy, view);
    }

    /**
     * Public static wrappers let listener classes outside this class reach the private handlers.
     */
    public static void handleNotNowClick(DialogTryAndBuy buy, View view) {
        onNotNowClicked(buy, view);
    }

    public static void handleStartTrialClick(DialogTryAndBuy buy, View view) {
        onStartTrialClicked(buy, view);
    }

    /**
     * The callback runs before dismiss, so an exception from it leaves the dialog showing.
     */
    private static final void onStartTrialClicked(DialogTryAndBuy buy, View view) {
        Intrinsics.checkNotNullParameter(buy, "this$0");
        buy.actionStartTrial.invoke();
        buy.dismiss();
    }


    /**
     * Same order as above: report the choice, then close the dialog.
     */
    private static final void onNotNowClicked(DialogTryAndBuy buy, View view) {
        Intrinsics.checkNotNullParameter(buy, "this$0");
        buy.actionNotNowTrial.invoke();
        buy.dismiss();
    }

    /**
     * Like the other handlers, runs actionTC and then dismisses the dialog.
     */
    private static final void onTermsClicked(DialogTryAndBuy buy, View view) {
        Intrinsics.checkNotNullParameter(buy, "this$0");
        buy.actionTC.invoke();
        buy.dismiss();
    }
}
