/*
 * Shows the signed-in user's membership status and lets them move on to PIN setup or the
 * dashboard. onCreate checks that the layout holds its required views and builds the binding. It
 * then injects the view-model factory, resolves the view model, shows a spinner and requests
 * billing details. After that it registers three result observers, fills the welcome text and
 * requests the membership type. The process methods, reached through the public static handle
 * methods, react to results. Each one hides the spinner and goes to login on logout. Membership
 * data fills the highlighted description, and a subscribe result saves the user's subscription and
 * leaves the screen. Binding, view model, factory and analytics must all be set before any handler
 * runs; otherwise an UninitializedPropertyAccessException names the missing one.
 */
package com.sydatra.ui.membership;

import analytics.AnalyticsProvider;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.data.remote.reqres.MembershipTypeResponse;
import com.sydatra.data.remote.reqres.OperatorData;
import com.sydatra.data.remote.reqres.Provider;
import com.sydatra.data.remote.reqres.Subscription;
import com.sydatra.data.remote.reqres.SubscriptionData;
import com.sydatra.ui.adapters.ActivityClickRouter;
import com.sydatra.ui.base.BaseActivity;
import com.sydatra.ui.changepassword.ActivityResultObserver;
import com.sydatra.ui.createpin.CreatePinActivity;
import com.sydatra.ui.dashboard.DashboardActivity;

import dagger.android.AndroidInjection;

import databinding.MembershipTypeBinding;

import dispatchers.ActivityResultDispatcher;

import enums.ProviderType;

import javax.inject.Inject;

import observers.ActivityBillingObserver;

import app.ui.UserPrefs;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipTypeActivity extends BaseActivity {
    /**
     * Holds the price of the first agreement-billing entry, or 0.0 when that price is null. It
     * keeps its last value while no non-empty list arrives.
     */
    private double billingAmountOperator;
    /**
     * Set in onCreate only after all required views are found. Every read checks it and throws
     * UninitializedPropertyAccessException naming "binding" if it is still unset.
     */
    private MembershipTypeBinding binding;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Written only when the payload has no subscription. It is true unless canSubscribe is exactly
     * Boolean.FALSE, so null data or a null canSubscribe both give true.
     */
    private boolean isCanSubscribe;
    /**
     * Filled by the members injector during AndroidInjection.inject in onCreate, which must happen
     * before the view model is resolved.
     */
    @Inject
    public MembershipTypeViewModelFactory membershipTypeViewModelFactory;
    /**
     * Assigned in onCreate through setMembershipViewModel; getMembershipViewModel throws if it is
     * read earlier.
     */
    public MembershipTypeViewModel membershipViewModel;

    /**
     * Builds the spanned description shown in providerNameTV from the success payload. With a
     * subscription it reads: affiliation text, highlighted provider name, plan text, highlighted
     * plan name. Without one it reads: plan text, highlighted GRATIS, plan text, highlighted FREE
     * TRIAL. The finished builder replaces whatever the text view held before.
     */
    private final void getMemberShipSubscribeData(MembershipTypeResult membershipTypeResult) {
        SpannableStringBuilder append;
        SpannableStringBuilder spannableStringBuilder;
        String planName;
        String providerName;
        // Called every time membership data arrives, so the submit button's listener is replaced
        // each time rather than stacked.
        onClickListener();
        MembershipTypeResponse success = membershipTypeResult.getSuccess();
        // data is null when there is no success payload, which sends control to the
        // no-subscription branch.
        SubscriptionData data = success != null ? success.getData() : null;
        MembershipTypeResponse success2 = membershipTypeResult.getSuccess();
        if (success2 != null) {
            success2.getMeta();
        }
        // One colour is resolved here and used for every highlight span in both branches.
        int highlightColor = ContextCompat.getColor(this, R.color.color_light_blue_qb);
        boolean cannotSubscribe = false;
        if ((data != null ? data.getSubscription() : null) != null) {
            Provider provider = data.getSubscription().getProvider();
            MembershipTypeBinding membershipTypeBinding = this.binding;
            if (membershipTypeBinding != null) {
                membershipTypeBinding.providerNameTV.setText(provider != null ? provider.getProvider() : null);
                // The type checks run in sequence with no else, so the last matching check decides
                // the labels. Example: a BANK provider first gets the defaults FREE TRIAL and
                // GRATIS, then the bank check sets the bank label and the provider's own name. A
                // null provider or an unmatched type keeps the defaults.
                if (provider != null && provider.getType() == ProviderType.TELECARRIER.getValue()) {
                    planName = getString(R.string.carrier_title);
                    Intrinsics.checkNotNullExpressionValue(planName, "getString(R.string.carrier_title)");
                    providerName = provider.getProvider();
                } else {
                    planName = "FREE TRIAL";
                    providerName = "GRATIS";
                }
                if (provider != null && provider.getType() == ProviderType.ORGANIZATION.getValue()) {
                    planName = getString(R.string.corporate);
                    Intrinsics.checkNotNullExpressionValue(planName, "getString(R.string.corporate)");
                    providerName = provider.getProvider();
                }
                if (provider != null && provider.getType() == ProviderType.BANK.getValue()) {
                    planName = getString(R.string.bank);
                    Intrinsics.checkNotNullExpressionValue(planName, "getString(R.string.bank)");
                    providerName = provider.getProvider();
                }
                if (provider != null && provider.getType() == ProviderType.INSURANCE.getValue()) {
                    planName = getString(R.string.insurance);
                    Intrinsics.checkNotNullExpressionValue(planName, "getString(R.string.insurance)");
                    providerName = provider.getProvider();
                }
                spannableStringBuilder = new SpannableStringBuilder().append(getString(R.string.you_are_affiliated_1));
                Intrinsics.checkNotNullExpressionValue(spannableStringBuilder, "SpannableStringBuilder()\u2026ng.you_are_affiliated_1))");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(highlightColor);
                // Measured before the name is appended, so the span covers exactly the padded
                // name. Example: a 20-character prefix and a 5-character name give a span from 20
                // to 27, which includes both spaces.
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append(" " + providerName + " ");
                // SPAN_INCLUSIVE_EXCLUSIVE: the span does not grow when text is appended at its
                // end, so later appends stay unhighlighted.
                spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // append returns the same builder, so append and spannableStringBuilder refer to
                // one object from here on.
                append = spannableStringBuilder.append(getString(R.string.you_have_a_plan_2));
                Intrinsics.checkNotNullExpressionValue(append, "SpannableStringBuilder()\u2026tring.you_have_a_plan_2))");
                ForegroundColorSpan planNameSpan = new ForegroundColorSpan(highlightColor);
                // Taken after the plan text is appended, so only the padded plan name is coloured.
                int planNameStart = append.length();
                append.append(" " + planName + " ");
                append.setSpan(planNameSpan, planNameStart, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Reached when the payload, its data or its subscription is missing.
            spannableStringBuilder = new SpannableStringBuilder().append(getString(R.string.you_have_a_plan_1));
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder, "SpannableStringBuilder()\u2026tring.you_have_a_plan_1))");
            ForegroundColorSpan freeSpan = new ForegroundColorSpan(highlightColor);
            int freeStart = spannableStringBuilder.length();
            spannableStringBuilder.append(" GRATIS ");
            spannableStringBuilder.setSpan(freeSpan, freeStart, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            append = spannableStringBuilder.append(getString(R.string.you_have_a_plan_2));
            Intrinsics.checkNotNullExpressionValue(append, "SpannableStringBuilder()\u2026tring.you_have_a_plan_2))");
            ForegroundColorSpan freeTrialSpan = new ForegroundColorSpan(highlightColor);
            int freeTrialStart = append.length();
            append.append(" FREE TRIAL ");
            append.setSpan(freeTrialSpan, freeTrialStart, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Example: canSubscribe null leaves cannotSubscribe false, so isCanSubscribe becomes
            // true. Only Boolean.FALSE makes it false.
            if (data != null) {
                cannotSubscribe = Intrinsics.areEqual(data.getCanSubscribe(), Boolean.FALSE);
            }
            this.isCanSubscribe = !cannotSubscribe;
        }
        MembershipTypeBinding membershipTypeBinding2 = this.binding;
        if (membershipTypeBinding2 != null) {
            // Replaces the plain provider name set earlier in the subscription branch with the
            // full spanned text; the TextView keeps the colour spans.
            membershipTypeBinding2.providerNameTV.setText(append);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Public static entry point that delegates to processSubscribeResult, so this route handles
     * the subscribe outcome.
     */
    public static void handleMembershipResult(MembershipTypeActivity membershipTypeActivity, MembershipTypeResult membershipTypeResult) {
        processSubscribeResult(membershipTypeActivity, membershipTypeResult);
    }

    /**
     * Public static entry point that delegates to processMembershipResult, which handles the
     * membership-type payload.
     */
    public static void handleMembershipTypeCallResult(MembershipTypeActivity membershipTypeActivity, MembershipTypeResult membershipTypeResult) {
        processMembershipResult(membershipTypeActivity, membershipTypeResult);
    }

    /**
     * Public static entry point for the submit button click; it delegates to
     * processSubscribeClick.
     */
    public static void handleSubscribeClick(MembershipTypeActivity membershipTypeActivity, View view) {
        processSubscribeClick(membershipTypeActivity, view);
    }

    /**
     * Public static entry point that delegates to processBillingOperatorResult.
     */
    public static void handleBillingOperatorResult(MembershipTypeActivity membershipTypeActivity, MembershipTypeResult membershipTypeResult) {
        processBillingOperatorResult(membershipTypeActivity, membershipTypeResult);
    }

    /**
     * Picks the next screen from the stored PIN lock. An empty string means no PIN is set, so
     * CreatePinActivity opens with fromState set to membershipType; otherwise the dashboard opens.
     * This method does not finish the activity; its callers do that afterwards.
     */
    private final void navToCreatePin() {
        Intent intent;
        if (getMembershipViewModel().getPrefUtils().getPinLock().length() == 0) {
            intent = new Intent(this, CreatePinActivity.class).putExtra("fromState", "membershipType");
        } else {
            intent = new Intent(this, DashboardActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Registers the three result streams with this activity as lifecycle owner, so LiveData
     * delivers only while the activity is started and drops the observers on destroy. The view
     * model must already be set.
     */
    private final void observers() {
        getMembershipViewModel().getMembershipResult().observe(this, new ActivityResultObserver(this, 8));
        getMembershipViewModel().getMembershipSubscribeResult().observe(this, new ActivityResultDispatcher(this, 10));
        getMembershipViewModel().getBillingOperatorResult().observe(this, new ActivityBillingObserver(this, 9));
    }

    /**
     * A null result is ignored. Otherwise the spinner is set to GONE. On logout, any error is
     * shown as a toast, navToLogin runs and the method stops. With a success payload the button
     * and text become VISIBLE and the description is built. If neither applies, only the spinner
     * changes and the button and text stay invisible.
     */
    private static final void processMembershipResult(MembershipTypeActivity membershipTypeActivity, MembershipTypeResult membershipTypeResult) {
        Intrinsics.checkNotNullParameter(membershipTypeActivity, "this$0");
        if (membershipTypeResult != null) {
            MembershipTypeBinding membershipTypeBinding = membershipTypeActivity.binding;
            if (membershipTypeBinding != null) {
                membershipTypeBinding.loading.setVisibility(8);
                if (membershipTypeResult.getLogout()) {
                    if (membershipTypeResult.getError() != null) {
                        membershipTypeActivity.showToast(membershipTypeResult.getError());
                    }
                    membershipTypeActivity.navToLogin();
                    return;
                }
                if (membershipTypeResult.getSuccess() != null) {
                    MembershipTypeBinding membershipTypeBinding2 = membershipTypeActivity.binding;
                    if (membershipTypeBinding2 != null) {
                        membershipTypeBinding2.submitProvider.setVisibility(0);
                        MembershipTypeBinding membershipTypeBinding3 = membershipTypeActivity.binding;
                        if (membershipTypeBinding3 != null) {
                            membershipTypeBinding3.providerNameTV.setVisibility(0);
                            membershipTypeActivity.getMemberShipSubscribeData(membershipTypeResult);
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * A null result is ignored; otherwise the spinner is hidden and a logout result is toasted and
     * sent to login. A non-null subscribe payload marks membership as 1 and stores the user's
     * subscription. It then logs a subscription analytics event, opens the next screen and
     * finishes this one.
     */
    private static final void processSubscribeResult(MembershipTypeActivity membershipTypeActivity, MembershipTypeResult membershipTypeResult) {
        Intrinsics.checkNotNullParameter(membershipTypeActivity, "this$0");
        if (membershipTypeResult != null) {
            MembershipTypeBinding membershipTypeBinding = membershipTypeActivity.binding;
            if (membershipTypeBinding != null) {
                membershipTypeBinding.loading.setVisibility(8);
                if (membershipTypeResult.getLogout()) {
                    if (membershipTypeResult.getError() != null) {
                        membershipTypeActivity.showToast(membershipTypeResult.getError());
                    }
                    membershipTypeActivity.navToLogin();
                }
                if (membershipTypeResult.getSubscribe() != null) {
                    membershipTypeActivity.getMembershipViewModel().getPrefUtils().setMembership(1);
                    User user = membershipTypeActivity.getMembershipViewModel().getPrefUtils().loadUser();
                    Subscription subscription = membershipTypeResult.getSubscribe().getSubscription();
                    Provider provider;
                    // Falls back to an empty Provider when the subscription or its provider is
                    // missing, so the stored Subscription never holds a null provider.
                    if (subscription == null || (provider = subscription.getProvider()) == null) {
                        provider = new Provider();
                    }
                    if (user != null) {
                        Subscription subscription2 = membershipTypeResult.getSubscribe().getSubscription();
                        Integer status = subscription2 != null ? subscription2.getStatus() : null;
                        // When a user exists, the subscription status must be present; a null
                        // status throws NullPointerException here.
                        Intrinsics.checkNotNull(status);
                        user.setSubscription(new Subscription(provider, status.intValue()));
                    }
                    UserPrefs prefUtils = membershipTypeActivity.getMembershipViewModel().getPrefUtils();
                    // A null stored user throws NullPointerException at this point, so nothing is
                    // saved, logged or navigated.
                    Intrinsics.checkNotNull(user);
                    prefUtils.saveUserDetails(user);
                    Bundle bundle = new Bundle();
                    bundle.putString("teleSubscription", "Subscribe");
                    FirebaseAnalytics firebaseAnalytics = membershipTypeActivity.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        // Logs the subscription event with teleSubscription set to Subscribe
                        // before navigation.
                        firebaseAnalytics.logEvent("subscription", bundle);
                        membershipTypeActivity.navToCreatePin();
                        // Finishing after starting the next screen takes this screen out of the
                        // back stack.
                        membershipTypeActivity.finish();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * A null result is ignored; otherwise the spinner is hidden and logout behaves as in the other
     * handlers. Only the first agreement-billing entry is read. Example: a list whose first entry
     * has a null price stores 0.0, while a null or empty list leaves billingAmountOperator
     * unchanged.
     */
    private static final void processBillingOperatorResult(MembershipTypeActivity membershipTypeActivity, MembershipTypeResult membershipTypeResult) {
        Intrinsics.checkNotNullParameter(membershipTypeActivity, "this$0");
        if (membershipTypeResult != null) {
            MembershipTypeBinding membershipTypeBinding = membershipTypeActivity.binding;
            if (membershipTypeBinding != null) {
                membershipTypeBinding.loading.setVisibility(8);
                if (membershipTypeResult.getLogout()) {
                    if (membershipTypeResult.getError() != null) {
                        membershipTypeActivity.showToast(membershipTypeResult.getError());
                    }
                    membershipTypeActivity.navToLogin();
                    return;
                } else if (membershipTypeResult.getAgreementBilling() != null && !membershipTypeResult.getAgreementBilling().isEmpty()) {
                    Double price = ((OperatorData) membershipTypeResult.getAgreementBilling().get(0)).getPrice();
                    membershipTypeActivity.billingAmountOperator = price != null ? price.doubleValue() : 0.0d;
                    return;
                } else {
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Attaches the click router to the submit button. It runs from getMemberShipSubscribeData, so
     * the button only reacts once membership data has been shown.
     */
    private final void onClickListener() {
        MembershipTypeBinding membershipTypeBinding = this.binding;
        if (membershipTypeBinding != null) {
            membershipTypeBinding.submitProvider.setOnClickListener(new ActivityClickRouter(this, 14));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * A button press marks membership as 1 in local preferences, then navigates and finishes. No
     * server call is made in this method.
     */
    private static final void processSubscribeClick(MembershipTypeActivity membershipTypeActivity, View view) {
        Intrinsics.checkNotNullParameter(membershipTypeActivity, "this$0");
        membershipTypeActivity.getMembershipViewModel().getPrefUtils().setMembership(1);
        membershipTypeActivity.navToCreatePin();
        membershipTypeActivity.finish();
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not filled the factory yet.
     */
    public final MembershipTypeViewModelFactory getMembershipTypeViewModelFactory() {
        MembershipTypeViewModelFactory membershipTypeViewModelFactory = this.membershipTypeViewModelFactory;
        if (membershipTypeViewModelFactory != null) {
            return membershipTypeViewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("membershipTypeViewModelFactory");
        throw null;
    }

    public final MembershipTypeViewModel getMembershipViewModel() {
        MembershipTypeViewModel membershipTypeViewModel = this.membershipViewModel;
        if (membershipTypeViewModel != null) {
            return membershipTypeViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("membershipViewModel");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_membership_type, null, false);
        // Holds the id of the view being looked up, for the error when it is missing
        int missingViewId = R.id.imageView;
        // missingViewId is moved to the next id before each lookup, so the exception names the
        // first view that is missing. Example: if the image and spinner are found but
        // providerNameTV is not, the message names providerNameTV. The image view is checked but
        // not kept in the binding.
        if ((ImageView) ViewFinder.findChildViewById(R.id.imageView, view) != null) {
            missingViewId = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(R.id.loading, view);
            if (loading != null) {
                missingViewId = R.id.providerNameTV;
                TextView providerNameTV = (TextView) ViewFinder.findChildViewById(R.id.providerNameTV, view);
                if (providerNameTV != null) {
                    missingViewId = R.id.submitProvider;
                    Button submitProvider = (Button) ViewFinder.findChildViewById(R.id.submitProvider, view);
                    if (submitProvider != null) {
                        missingViewId = R.id.welcomeUserTV;
                        TextView welcomeUserTV = (TextView) ViewFinder.findChildViewById(R.id.welcomeUserTV, view);
                        if (welcomeUserTV != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new MembershipTypeBinding(root, loading, providerNameTV, submitProvider, welcomeUserTV);
                            setContentView(root);
                            // Fills the @Inject factory field; getMembershipTypeViewModelFactory
                            // below would throw if this ran later.
                            AndroidInjection.inject(this);
                            this.firebaseAnalytics = AnalyticsProvider.getInstance();
                            // ViewModelProvider scoped to this activity returns the same view
                            // model instance across configuration changes.
                            setMembershipViewModel(new ViewModelProvider(this, getMembershipTypeViewModelFactory()).get(MembershipTypeViewModel.class));
                            MembershipTypeBinding membershipTypeBinding = this.binding;
                            if (membershipTypeBinding != null) {
                                // The spinner shows while the button and text are INVISIBLE,
                                // keeping their layout space until a membership success makes them
                                // visible.
                                membershipTypeBinding.loading.setVisibility(0);
                                MembershipTypeBinding membershipTypeBinding2 = this.binding;
                                if (membershipTypeBinding2 != null) {
                                    membershipTypeBinding2.submitProvider.setVisibility(4);
                                    MembershipTypeBinding membershipTypeBinding3 = this.binding;
                                    if (membershipTypeBinding3 != null) {
                                        membershipTypeBinding3.providerNameTV.setVisibility(4);
                                        // Billing details are requested first, then the observers
                                        // are registered.
                                        getMembershipViewModel().billingDetailsOperator();
                                        observers();
                                        MembershipTypeBinding membershipTypeBinding4 = this.binding;
                                        if (membershipTypeBinding4 != null) {
                                            TextView welcomeText = membershipTypeBinding4.welcomeUserTV;
                                            String welcome = getResources().getString(R.string.welcome);
                                            User user = getMembershipViewModel().getPrefUtils().loadUser();
                                            String firstName = user != null ? user.getFirstName() : null;
                                            User user2 = getMembershipViewModel().getPrefUtils().loadUser();
                                            // The user is loaded twice, once per name part. With
                                            // no stored user, string concatenation inserts the
                                            // text null for both names.
                                            welcomeText.setText(welcome + ' ' + firstName + ' ' + (user2 != null ? user2.getLastName() : null));
                                            // The membership type is requested last, after the
                                            // observers and welcome text are in place.
                                            getMembershipViewModel().membershipTypeCall();
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id recorded in missingViewId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }

    /**
     * Rejects a null factory with an exception before assigning it.
     */
    public final void setMembershipTypeViewModelFactory(MembershipTypeViewModelFactory membershipTypeViewModelFactory) {
        Intrinsics.checkNotNullParameter(membershipTypeViewModelFactory, "<set-?>");
        this.membershipTypeViewModelFactory = membershipTypeViewModelFactory;
    }

    /**
     * Rejects a null view model with an exception before assigning it.
     */
    public final void setMembershipViewModel(MembershipTypeViewModel membershipTypeViewModel) {
        Intrinsics.checkNotNullParameter(membershipTypeViewModel, "<set-?>");
        this.membershipViewModel = membershipTypeViewModel;
    }
}
