/*
 * Shows the splash layout, logs an app-open analytics event, and reads notification data from the
 * launching intent: communication mode, notify type, patient, consultation and chat dialog ids. It
 * saves the patient id and the current time as idle time through the view model's prefs, observes
 * the view model's navigation decision, and three seconds later asks the view model to check
 * login. When the decision arrives, onNavigationDecision picks one target screen from login state,
 * membership, PIN lock and the notification data, then starts that screen and finishes the splash.
 * Injection must run before the view model factory is read.
 */
package com.sydatra.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import app.ui.QuickbloxSession;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.ui.base.BaseActivity;
import com.sydatra.ui.createpin.CreatePinActivity;
import com.sydatra.ui.dashboard.DashboardActivity;
import com.sydatra.ui.entrypin.EntryPinActivity;
import com.sydatra.ui.login.LoginActivity;
import com.sydatra.ui.membership.MembershipTypeActivity;
import com.sydatra.ui.onboarding.OnBoardingActivity;
import com.sydatra.ui.signup.SignupActivity;

import analytics.AnalyticsProvider;

import dagger.android.AndroidInjection;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SplashActivity
extends BaseActivity {
    /**
     * Assigned in onCreate from the injected factory; reading it through the getter before then
     * throws.
     */
    public SplashViewModel splashViewModel;
    /**
     * Filled by SplashActivity_MembersInjector while AndroidInjection.inject runs in onCreate.
     */
    @Inject
    public SplashViewModelFactory splashViewModelFactory;
    private FirebaseAnalytics firebaseAnalytics;
    private final String TAG = "SplashActivity";

    /**
     * Runs from the delayed Handler post. The view model answers by setting a NavigationDecision,
     * which the observer registered in onCreate receives.
     */
    private static final void triggerLoginCheck(SplashActivity activity) {
        activity.getSplashViewModel().checkLogin();
    }

    /**
     * Finishing after starting the next screen takes the splash off the back stack, so Back does
     * not return here.
     */
    private final void navTo(Intent intent) {
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Throws rather than returning null when the view model has not been assigned yet; the
     * trailing return is never reached.
     */
    public final SplashViewModel getSplashViewModel() {
        SplashViewModel splashViewModel = this.splashViewModel;
        if (splashViewModel != null) {
            return splashViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
        return null;
    }

    public final SplashViewModelFactory getSplashViewModelFactory() {
        SplashViewModelFactory splashViewModelFactory = this.splashViewModelFactory;
        if (splashViewModelFactory != null) {
            return splashViewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("splashViewModelFactory");
        return null;
    }

    public final String getTAG() {
        return this.TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        // Injection has to happen before the factory is read below, or getSplashViewModelFactory
        // throws.
        AndroidInjection.inject(this);
        this.firebaseAnalytics = AnalyticsProvider.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("activation", "App Open");
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // If AnalyticsProvider returns null, onCreate ends with an uninitialized-property
        // exception and none of the setup below runs.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("app_open", bundle);
            // ViewModelProvider scoped to this activity keeps the same SplashViewModel across
            // configuration changes and uses the factory only to create the first one.
            this.setSplashViewModel(new ViewModelProvider(this, this.getSplashViewModelFactory()).get(SplashViewModel.class));
            // Ref wrappers let the observer lambda capture these values while this method still
            // reassigns them. The mode starts at 1 and every string starts empty.
            Ref.IntRef communicationMode = new Ref.IntRef();
            communicationMode.element = 1;
            Ref.ObjectRef<String> notifyDataType = new Ref.ObjectRef<String>();
            notifyDataType.element = "";
            Ref.ObjectRef<String> consultationId = new Ref.ObjectRef<String>();
            consultationId.element = "";
            Ref.ObjectRef<String> quickbloxChatDialogId = new Ref.ObjectRef<String>();
            quickbloxChatDialogId.element = "";
            Ref.ObjectRef<String> patientId = new Ref.ObjectRef<String>();
            String extraValue = "";
            patientId.element = extraValue;
            // When notifyDataType arrives as a direct extra, each field is read as a string extra
            // and missing ones stay empty. For example, communicationMode "3" sets the mode to 3,
            // and an absent one keeps 1.
            if (this.getIntent().hasExtra("notifyDataType")) {
                // Notification data passed as explicit intent extras
                String modeExtra = this.getIntent().hasExtra("communicationMode") ? this.getIntent().getStringExtra("communicationMode") : "";
                String notifyExtra = this.getIntent().getStringExtra("notifyDataType");
                if (notifyExtra == null) {
                    notifyExtra = extraValue;
                }
                notifyDataType.element = notifyExtra;
                String patientExtra = this.getIntent().getStringExtra("patient");
                if (patientExtra == null) {
                    patientExtra = extraValue;
                }
                patientId.element = patientExtra;
                String consultationExtra;
                consultationId.element = this.getIntent().hasExtra("consultation") && (consultationExtra = this.getIntent().getStringExtra("consultation")) != null ? consultationExtra : extraValue;
                boolean hasMode = modeExtra != null && modeExtra.length() > 0;
                if (hasMode) {
                    // A non-numeric mode string makes parseInt throw NumberFormatException.
                    communicationMode.element = Integer.parseInt(modeExtra);
                }
                if (this.getIntent().hasExtra("quickbloxChatDialogId")) {
                    String dialogExtra = this.getIntent().getStringExtra("quickbloxChatDialogId");
                    if (dialogExtra != null) {
                        // extraValue is reused to hold the dialog id; every other field has
                        // already taken its empty default from it.
                        extraValue = dialogExtra;
                    }
                }
                quickbloxChatDialogId.element = extraValue;
            } else {
                // Otherwise read the notification data from the extras bundle
                Bundle extras = this.getIntent().getExtras();
                // A launch with no extras keeps all defaults: mode 1 and empty strings.
                if (extras != null) {
                    String modeValue = extras.getString("communicationMode");
                    String modeExtra = modeValue != null ? modeValue : "";
                    String notifyExtra = extras.getString("notifyDataType");
                    if (notifyExtra == null) {
                        // The "type" key is the fallback for the notify type when notifyDataType
                        // is absent.
                        notifyExtra = extras.getString("type");
                    }
                    if (notifyExtra == null) {
                        notifyExtra = extraValue;
                    }
                    notifyDataType.element = notifyExtra;
                    String patientExtra = extras.getString("patient");
                    if (patientExtra == null) {
                        patientExtra = extraValue;
                    }
                    patientId.element = patientExtra;
                    String consultationExtra = extras.getString("consultation");
                    if (consultationExtra == null) {
                        consultationExtra = extraValue;
                    }
                    consultationId.element = consultationExtra;
                    String dialogExtra = extras.getString("quickbloxChatDialogId");
                    if (dialogExtra == null) {
                        dialogExtra = extraValue;
                    }
                    quickbloxChatDialogId.element = dialogExtra;
                    String messageExtra = extras.getString("message");
                    if (messageExtra != null) {
                        // extraValue now holds the message text and is used only to choose the
                        // fallback mode below.
                        extraValue = messageExtra;
                    }
                    // An explicit mode wins. Mode "2" with a message gives 2; no mode with message
                    // "hi" gives 3; neither gives 1.
                    if (modeExtra.length() > 0) {
                        communicationMode.element = Integer.parseInt(modeExtra);
                    } else if (extraValue.length() > 0) {
                        // A message without an explicit mode falls back to mode 3
                        communicationMode.element = 3;
                    }
                }
            }
            // Saved even when empty, so a launch without a patient overwrites any earlier id with
            // an empty string.
            this.getSplashViewModel().getPrefUtils().setCallPatientId(patientId.element);
            // Current epoch milliseconds, recorded as the start of idle time.
            this.getSplashViewModel().getPrefUtils().setIdleTime(Calendar.getInstance(Locale.getDefault()).getTimeInMillis());
            // Registered before the delayed check so the decision is not missed. This lifecycle
            // owner only delivers while the activity is at least started.
            this.getSplashViewModel().getNavigationDecision().observe(this, decision -> SplashActivity.onNavigationDecision(this, communicationMode, quickbloxChatDialogId, notifyDataType, consultationId, patientId, decision));
            // Keeps the splash visible for 3000 ms before checking login; the no-argument Handler
            // posts to this thread's looper, which is the main thread in onCreate.
            new Handler().postDelayed(() -> SplashActivity.triggerLoginCheck(this), 3000L);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        return;
    }

    public final void setSplashViewModel(SplashViewModel splashViewModel) {
        this.splashViewModel = splashViewModel;
    }

    public final void setSplashViewModelFactory(SplashViewModelFactory splashViewModelFactory) {
        this.splashViewModelFactory = splashViewModelFactory;
    }

    // Chooses the next screen once the login state is known
    private static final void onNavigationDecision(SplashActivity activity, Ref.IntRef communicationMode, Ref.ObjectRef<String> quickbloxChatDialogId, Ref.ObjectRef<String> notifyDataType, Ref.ObjectRef<String> consultationId, Ref.ObjectRef<String> patientId, NavigationDecision navigationDecision) {
        // The labeled blocks act as jumps: break loggedInCheck falls through to the
        // onboarding/login choice, and break chooseIntent skips it. Both end at navTo.
        Intent intent;
        chooseIntent : {
            loggedInCheck : {
                if (!navigationDecision.isUserLoggedIn()) break loggedInCheck;
                User user = activity.getSplashViewModel().getPrefUtils().loadUser();
                // A logged-in user with no subscription on the saved user and a pref_membership of
                // 0 goes to membership selection before any other check.
                if ((user != null ? user.getSubscription() : null) == null && activity.getSplashViewModel().getPrefUtils().getAppPref().getInt("pref_membership", 0) == 0) {
                    activity.navTo(new Intent(activity, MembershipTypeActivity.class));
                    return;
                }
                boolean pinMissing = false;
                boolean hasPin = activity.getSplashViewModel().getPrefUtils().getPinLock().length() > 0;
                // With a PIN set, mode 3 opens the dashboard with the chat dialog id. Otherwise
                // notify type "5" opens it with the consultation, notify type and patient.
                // Otherwise a true conversation_reason or a non-empty booked consultation opens it
                // with no extras. Anything else goes to PIN entry.
                if (hasPin) {
                    SharedPreferences sessionPrefs = QuickbloxSession.prefs;
                    boolean conversationReason = (Boolean) QuickbloxSession.getValue(Boolean.FALSE, "conversation_reason");
                    String bookedConsultation;
                    intent = communicationMode.element == 3 ? new Intent(activity, DashboardActivity.class).putExtra("communicationMode", communicationMode.element).putExtra("quickbloxChatDialogId", quickbloxChatDialogId.element) : (Intrinsics.areEqual(notifyDataType.element, "5") ? new Intent(activity, DashboardActivity.class).putExtra("consultation", consultationId.element).putExtra("notifyDataType", notifyDataType.element).putExtra("patient", patientId.element) : ((conversationReason || ((bookedConsultation = activity.getSplashViewModel().getPrefUtils().getBookedConsultation()) != null ? bookedConsultation : "").length() != 0) ? new Intent(activity, DashboardActivity.class) : new Intent(activity, EntryPinActivity.class)));
                    break chooseIntent;
                }
                // Without a PIN, a missing saved user or an empty phone number leads to signup. A
                // user with a phone number is sent to create a PIN while the lock is still empty.
                user = activity.getSplashViewModel().getPrefUtils().loadUser();
                if (user != null) {
                    CharSequence phoneNumber = user.getPhoneNumber();
                    if (phoneNumber == null) {
                        phoneNumber = "";
                    }
                    if (phoneNumber.length() == 0) {
                        intent = new Intent(activity, SignupActivity.class);
                        break chooseIntent;
                    }
                    if (activity.getSplashViewModel().getPrefUtils().getPinLock().length() == 0) {
                        pinMissing = true;
                    }
                    if (pinMissing) {
                        intent = new Intent(activity, CreatePinActivity.class);
                        break chooseIntent;
                    }
                    intent = new Intent(activity, DashboardActivity.class);
                    break chooseIntent;
                }
                intent = new Intent(activity, SignupActivity.class);
                break chooseIntent;
            }
            // A logged-out user sees onboarding while pref_onboard is 0 and the login screen for
            // any other value.
            int onboardState = activity.getSplashViewModel().getPrefUtils().getAppPref().getInt("pref_onboard", 0);
            intent = onboardState == 0 ? new Intent(activity, OnBoardingActivity.class) : new Intent(activity, LoginActivity.class);
        }
        // Every path except the early membership return reaches here with exactly one intent.
        activity.navTo(intent);
    }
}
