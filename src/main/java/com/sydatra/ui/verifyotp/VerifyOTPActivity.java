/*
 * Runs the one-time-code check screen. The user types a code, which the view model validates on
 * every change; it is sent along with the OS version and device model when the user taps the
 * verify button or presses IME done. Four LiveData streams from the view model feed static
 * handlers. These hide the loading indicator, show toasts and, after a successful check, choose
 * the next screen from the "fromState" extra and then finish. The resend button stays disabled
 * while a countdown runs, and the timer's onFinish turns it back on. The message under the code
 * field shows the saved phone number as a link that swaps the verify button for a change-number
 * panel.
 */
package com.sydatra.ui.verifyotp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.sydatra.R;
import com.sydatra.data.remote.reqmodel.User;
import com.sydatra.ui.base.BaseActivity;
import com.sydatra.ui.changepassword.ChangePasswordActivity;
import com.sydatra.ui.dashboard.DashboardActivity;
import com.sydatra.ui.membership.MembershipTypeActivity;

import app.ui.AppUtils;
import app.ui.KeyboardVisibilityListener;
import utils.TextViewExtensionsKt;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.text.StringsKt;

import dagger.android.AndroidInjection;

import databinding.ActivityVerifyOtpBinding;

/**
 * The listener methods are static and take the activity as a parameter, so all shared state goes
 * through that instance's binding, view model and fields.
 */
public final class VerifyOTPActivity extends BaseActivity {

    /**
     * Built in onCreate from the injected factory. Every observer and click handler depends on it.
     */
    private VerifyOTPViewModel verifyOTPViewModel;
    private ActivityVerifyOtpBinding binding;
    @Inject
    public VerifyOTPViewModelFactory verifyOTPViewModelFactory;
    /**
     * The saved user's country calling code, or "58" when none is stored. It is parsed as an int
     * to preset the country picker.
     */
    private String countryCode;
    /**
     * Read from the "fromState" extra. "register", "forgotPass" and "entryPin" change the message
     * and the route after a successful check. Any other value, including the default empty string,
     * takes the resetStatus/dashboard path.
     */
    private String isFromState;
    /**
     * Kept current by the keyboard visibility listener, so hideKeyboard is only called while the
     * keyboard is showing.
     */
    private boolean isKeyBoardVisible;

    public VerifyOTPActivity() {
        this.isFromState = "";
        this.countryCode = "";
    }

    // Counts down the resend delay and re-enables the resend button when done
    @SuppressLint("SetTextI18n")
    private void updateTimerResendCode() {
        // Runs for 46 seconds and ticks every second. The first tick arrives with just under 46000
        // ms left, which gives 45 and "00:45", the same text onCreate sets before starting the
        // timer.
        new CountDownTimer(46000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                String paddedSeconds;
                // Integer division drops the fraction, so 9800 ms gives 9, and the branch below
                // pads it to "09".
                long seconds = millisUntilFinished / 1000;
                if (seconds < 10L) {
                    paddedSeconds = "0" + seconds;
                } else {
                    paddedSeconds = String.valueOf(seconds);
                }
                // The padded text is parsed back to compare with zero, so "00" shows "00:00". The
                // fixed "00:" prefix only reads correctly while the count stays under 60, which
                // the 46-second duration ensures.
                if (Integer.parseInt(paddedSeconds) > 0) {
                    VerifyOTPActivity.this.binding.timerResendOtp.setText("00:" + paddedSeconds);
                } else {
                    VerifyOTPActivity.this.binding.timerResendOtp.setText("00:00");
                }
            }

            @Override
            public void onFinish() {
                // onTick gets no call at exactly zero, so the label is forced to "00:00" here. The
                // button then gets its active colour back.
                VerifyOTPActivity.this.binding.timerResendOtp.setText("00:00");
                VerifyOTPActivity.this.binding.resendOtp.setEnabled(true);
                VerifyOTPActivity.this.binding.resendOtp.setClickable(true);
                VerifyOTPActivity.this.binding.resendOtp.setTextColor(VerifyOTPActivity.this.getResources().getColor(R.color.cardinal, null));
            }
        }.start();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before injection, but injection must finish before the next line,
        // because the ViewModelProvider reads the injected factory.
        ActivityVerifyOtpBinding inflate = ActivityVerifyOtpBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        AndroidInjection.inject(this);
        this.verifyOTPViewModel = new ViewModelProvider(this, getVerifyOTPViewModelFactory()).get(VerifyOTPViewModel.class);
        // A missing or null extra leaves isFromState as the empty string set in the constructor.
        if (getIntent().hasExtra("fromState")) {
            String stringExtra = getIntent().getStringExtra("fromState");
            this.isFromState = stringExtra == null ? "" : stringExtra;
        }
        // The four observers send each emission to a static handler. Null emissions are ignored
        // there.
        this.verifyOTPViewModel.getVerifyOTPFormState().observe(this, state -> handleFormState(this, state));
        this.verifyOTPViewModel.getVerifyOTPResult().observe(this, result -> handleVerifyResult(this, result));
        this.verifyOTPViewModel.getResendOTPResult().observe(this, result -> handleResendResult(this, result));
        this.verifyOTPViewModel.getChangeEmailResult().observe(this, result -> handleChangeEmailResult(this, result));
        EditText codeField = this.binding.etVerifyCode;
        // Every edit re-runs validation. The form state it posts turns the verify button on or off
        // through handleFormState.
        TextViewExtensionsKt.afterTextChanged(codeField, text -> {
            this.verifyOTPViewModel.verifyOTPDataChanged(this.binding.etVerifyCode.getText().toString());
            return Unit.INSTANCE;
        });
        codeField.setOnEditorActionListener((view, actionId, keyEvent) -> handleEditorAction(this, view, actionId, keyEvent));
        this.binding.verifyOtp.setOnClickListener(view -> onVerifyClick(this, view));
        this.binding.resendOtp.setOnClickListener(view -> onResendClick(this, view));
        // The resend button starts disabled and grey. updateTimerResendCode re-enables it once the
        // countdown ends.
        this.binding.timerResendOtp.setText("00:45");
        this.binding.resendOtp.setEnabled(false);
        this.binding.resendOtp.setClickable(false);
        this.binding.resendOtp.setTextColor(getResources().getColor(R.color.text_color_medium_grey, null));
        updateTimerResendCode();
        TextView textView3 = this.binding.tvVerifyCodeMsg;
        customTextView(textView3);
        KeyboardVisibilityListener.attach(this, isVisible -> onKeyboardVisibilityChanged(this, isVisible));
        this.binding.constraintLayout.setOnClickListener(view -> hideKeyboardOnClick(view));
        this.binding.backBtnChangeEmail.setOnClickListener(view -> onClearCodeClick(this, view));
        this.binding.emailChangeBtn.setOnClickListener(view -> onChangePhoneClick(this, view));
        // loadUser may return null, and so may the stored code. Either case falls through to the
        // default below.
        User data = this.verifyOTPViewModel.getPrefUtils().loadUser();
        this.countryCode = data != null ? data.getCountryCode() : null;
        if (this.countryCode == null) {
            this.countryCode = "58";
        }
        // The country code must be a numeric string here, because Integer.parseInt throws
        // otherwise.
        this.binding.etCountryCode.setCountryForPhoneCode(Integer.parseInt(this.countryCode));
    }

    private static boolean handleEditorAction(VerifyOTPActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME "done" action is handled. Returning false lets the default editor handling
        // run as well.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // verifyOTPDataChanged posts the new form state and also returns whether the code is
            // valid, so only a valid code is submitted.
            if (activity.verifyOTPViewModel.verifyOTPDataChanged(activity.binding.etVerifyCode.getText().toString())) {
                String code = activity.binding.etVerifyCode.getText().toString();
                String osVersion = AppUtils.INSTANCE.getOsVersion().toString();
                activity.verifyOTPViewModel.verifyOTP(code, osVersion, 1, AppUtils.INSTANCE.getDeviceModel());
            }
        }
        return false;
    }

    private static void onVerifyClick(VerifyOTPActivity activity, View view) {
        if (activity.verifyOTPViewModel.verifyOTPDataChanged(activity.binding.etVerifyCode.getText().toString())) {
            // The loading indicator shown here is hidden again by handleVerifyResult when a result
            // arrives.
            activity.binding.loading.setVisibility(View.VISIBLE);
            String code = activity.binding.etVerifyCode.getText().toString();
            String osVersion = AppUtils.INSTANCE.getOsVersion().toString();
            activity.verifyOTPViewModel.verifyOTP(code, osVersion, 1, AppUtils.INSTANCE.getDeviceModel());
        }
    }

    private void customTextView(TextView textView) {
        // The trailing space separates the fixed message from the phone-number link appended after
        // it.
        String message = getResources().getString(R.string.verify_code_msg) + " ";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableStringBuilder.length(), 0);
        User data = this.verifyOTPViewModel.getPrefUtils().loadUser();
        StringBuilder sb;
        // When there is no saved user or phone number, the builder starts empty and ends up
        // holding only a space and the edit label.
        if ((data != null ? data.getPhoneNumber() : null) != null) {
            sb = new StringBuilder();
            User user = this.verifyOTPViewModel.getPrefUtils().loadUser();
            sb.append(user != null ? user.getPhoneNumber() : null);
        } else {
            sb = new StringBuilder();
        }
        sb.append(' ');
        String string = getResources().getString(R.string.edit_txt);
        // Locale.ROOT makes the lower-casing independent of the device locale.
        String lowerCase = string.toLowerCase(Locale.ROOT);
        sb.append(lowerCase);
        String phoneAndEditLabel = sb.toString();
        // Every source except "forgotPass" gets the clickable phone-and-edit label. "forgotPass"
        // gets a plain email message instead.
        if (!"forgotPass".equals(this.isFromState)) {
            spannableStringBuilder.append(phoneAndEditLabel);
            // Tapping the phone number opens the change-number form
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (VerifyOTPActivity.this.isKeyBoardVisible()) {
                        AppUtils.Helper.INSTANCE.hideKeyboard(VerifyOTPActivity.this);
                    }
                    VerifyOTPActivity.this.binding.etEmailId.setError(null);
                    User user = VerifyOTPActivity.this.verifyOTPViewModel.getPrefUtils().loadUser();
                    VerifyOTPActivity.this.binding.etEmailId.setText(user != null ? user.getPhoneNumber() : null);
                    // The verify button and the change panel swap places.
                    VerifyOTPActivity.this.binding.verifyOtp.setVisibility(View.GONE);
                    VerifyOTPActivity.this.binding.changeEmailRL.setVisibility(View.VISIBLE);
                    // Redraws the text view so the link's pressed state is cleared after the
                    // click.
                    widget.invalidate();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Removes the default link underline while keeping the span's link colour.
                    ds.setUnderlineText(false);
                }
            }, spannableStringBuilder.length() - phoneAndEditLabel.length(), spannableStringBuilder.length(), 0);
            // Without LinkMovementMethod, taps on the ClickableSpan are never delivered.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // This branch replaces the whole message with the second message text plus the saved
            // email. Nothing in it is clickable.
            StringBuilder emailMessage = new StringBuilder();
            emailMessage.append(getResources().getString(R.string.verify_code_msg2));
            emailMessage.append(' ');
            User storedUser = this.verifyOTPViewModel.getPrefUtils().loadUser();
            emailMessage.append(storedUser != null ? storedUser.getEmail() : null);
            SpannableStringBuilder emailSpannable = new SpannableStringBuilder(emailMessage.toString());
            emailSpannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, emailSpannable.length(), 0);
            spannableStringBuilder = emailSpannable;
        }
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    private static void handleChangeEmailResult(VerifyOTPActivity activity, ChangeEmailResult changeEmailResult) {
        // The error text, error code and success fields are checked separately, so more than one
        // of them can show a toast for the same result.
        if (changeEmailResult == null) {
            return;
        }
        activity.binding.loading.setVisibility(View.GONE);
        if (changeEmailResult.getError() != null) {
            activity.showToast(changeEmailResult.getError());
        }
        if (changeEmailResult.getErrorCode() != null) {
            activity.showToast(changeEmailResult.getErrorCode().intValue());
        }
        if (changeEmailResult.getSuccess() != null) {
            // After a successful change, the panel closes, the input is cleared and the verify
            // button comes back.
            activity.binding.changeEmailRL.setVisibility(View.GONE);
            activity.binding.verifyOtp.setVisibility(View.VISIBLE);
            activity.binding.etEmailId.setText("");
            activity.showToast(changeEmailResult.getSuccess());
            TextView textView = activity.binding.tvVerifyCodeMsg;
            // Rebuilds the message from the saved user, where the repository saved the new
            // number.
            activity.customTextView(textView);
        }
    }

    private static void handleFormState(VerifyOTPActivity activity, VerifyOTPFormState verifyOTPFormState) {
        if (verifyOTPFormState == null) {
            return;
        }
        // The verify button is enabled only while the posted state reports valid data.
        activity.binding.verifyOtp.setEnabled(verifyOTPFormState.isDataValid());
        if (verifyOTPFormState.getUsernameError() != null) {
            TextView textView = activity.binding.etVerifyCode;
            textView.setError(activity.getString(verifyOTPFormState.getUsernameError().intValue()));
        }
        if (verifyOTPFormState.getPasswordError() != null) {
            TextView textView2 = activity.binding.etVerifyCode;
            textView2.setError(activity.getString(verifyOTPFormState.getPasswordError().intValue()));
        }
    }

    /**
     * The same null check and error/error-code toast pattern as the other result handlers.
     */
    private static void handleVerifyResult(VerifyOTPActivity activity, VerifyOTPResult verifyOTPResult) {
        if (verifyOTPResult == null) {
            return;
        }
        activity.binding.loading.setVisibility(View.GONE);
        if (verifyOTPResult.getError() != null) {
            activity.showToast(verifyOTPResult.getError());
        }
        if (verifyOTPResult.getErrorCode() != null) {
            activity.showToast(verifyOTPResult.getErrorCode().intValue());
        }
        if (verifyOTPResult.getSuccess() != null) {
            // Routing after success: "register" goes to membership type, "forgotPass" and
            // "entryPin" go to change password, and all others go to change password when
            // resetStatus is 1, otherwise to the dashboard.
            if ("register".equals(activity.isFromState)) {
                activity.navToMembershipType();
            } else if ("forgotPass".equals(activity.isFromState) || "entryPin".equals(activity.isFromState)) {
                activity.navToChangePassword();
            } else {
                Integer resetStatus = verifyOTPResult.getSuccess().getResetStatus();
                if (resetStatus == null || resetStatus.intValue() != 1) {
                    activity.navToDash(verifyOTPResult.getSuccess());
                } else {
                    activity.navToChangePassword();
                }
            }
            // Finishes after any successful route, so back from the next screen does not return to
            // code entry.
            activity.finish();
        }
    }

    private static void onClearCodeClick(VerifyOTPActivity activity, View view) {
        // Cancels a number change without a request: it clears the input and swaps the panel back
        // for the verify button.
        activity.binding.etEmailId.setText("");
        activity.binding.changeEmailRL.setVisibility(View.GONE);
        activity.binding.verifyOtp.setVisibility(View.VISIBLE);
    }

    private static void onChangePhoneClick(VerifyOTPActivity activity, View view) {
        activity.binding.etEmailId.setError(null);
        // The number is trimmed before validation and before sending. The request also carries the
        // country code currently selected in the picker, not the stored countryCode.
        if (AppUtils.Helper.INSTANCE.isValidPhoneNumber(StringsKt.trim(activity.binding.etEmailId.getText().toString()).toString())) {
            activity.binding.loading.setVisibility(View.VISIBLE);
            String selectedCountryCode = activity.binding.etCountryCode.getSelectedCountryCode();
            activity.verifyOTPViewModel.changePhoneNumberCall(selectedCountryCode, StringsKt.trim(activity.binding.etEmailId.getText().toString()).toString());
        } else {
            TextView textView = activity.binding.etEmailId;
            textView.setError(activity.getResources().getString(R.string.error_mobile_no_not_valid));
        }
    }

    private static void handleResendResult(VerifyOTPActivity activity, ResendOTPResult resendOTPResult) {
        if (resendOTPResult == null) {
            return;
        }
        activity.binding.loading.setVisibility(View.GONE);
        if (resendOTPResult.getError() != null) {
            activity.showToast(resendOTPResult.getError());
        }
        if (resendOTPResult.getErrorCode() != null) {
            activity.showToast(resendOTPResult.getErrorCode().intValue());
        }
        if (resendOTPResult.getSuccess() != null) {
            activity.showToast(activity.getResources().getString(R.string.resend_otp_success));
        }
    }

    private static void onResendClick(VerifyOTPActivity activity, View view) {
        activity.binding.loading.setVisibility(View.VISIBLE);
        // The button is disabled and the countdown restarted before the request is sent. The
        // loading indicator is hidden by handleResendResult.
        activity.binding.resendOtp.setEnabled(false);
        activity.binding.resendOtp.setClickable(false);
        activity.binding.resendOtp.setTextColor(activity.getResources().getColor(R.color.text_color_medium_grey, null));
        activity.updateTimerResendCode();
        activity.verifyOTPViewModel.resendOTP();
    }

    private static void onKeyboardVisibilityChanged(VerifyOTPActivity activity, boolean isVisible) {
        // Called by the listener attached in onCreate on each keyboard show or hide.
        activity.isKeyBoardVisible = isVisible;
    }

    private void hideKeyboardOnClick(View view) {
        // A tap anywhere on the layout hides the keyboard, but only when it is known to be
        // visible.
        if (this.isKeyBoardVisible) {
            AppUtils.Helper.INSTANCE.hideKeyboard(this);
        }
    }

    private void navToChangePassword() {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        // "forgotPass" is passed on as "verifyOTP". Every other source, such as "entryPin", is
        // passed on unchanged.
        if ("forgotPass".equals(this.isFromState)) {
            intent.putExtra("fromState", "verifyOTP");
        } else {
            intent.putExtra("fromState", this.isFromState);
        }
        startActivity(intent);
    }

    private void navToDash(User user) {
        StringBuilder sb = new StringBuilder();
        // The toast reads the welcome string, a space, then the user's first name.
        String string = getString(R.string.welcome);
        sb.append(string);
        sb.append(" ");
        sb.append(user.getFirstName());
        showToast(sb.toString());
        startActivity(new Intent(this, DashboardActivity.class));
    }

    private void navToMembershipType() {
        startActivity(new Intent(this, MembershipTypeActivity.class));
    }

    /**
     * Accessors for the fields above. The setters replace the fields directly and do not refresh
     * the views.
     */
    public final String getCountryCode() {
        return this.countryCode;
    }

    public final VerifyOTPViewModelFactory getVerifyOTPViewModelFactory() {
        return this.verifyOTPViewModelFactory;
    }

    public final String isFromState() {
        return this.isFromState;
    }

    public final boolean isKeyBoardVisible() {
        return this.isKeyBoardVisible;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open change-number panel first. It only leaves the screen when the panel
        // is hidden.
        if (this.binding.changeEmailRL.getVisibility() == View.VISIBLE) {
            this.binding.changeEmailRL.setVisibility(View.GONE);
            this.binding.verifyOtp.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    public final void setCountryCode(String str) {
        this.countryCode = str;
    }

    /**
     * A value set here takes effect only for later message rebuilds and result routing.
     */
    public final void setFromState(String str) {
        this.isFromState = str;
    }

    public final void setKeyBoardVisible(boolean isVisible) {
        this.isKeyBoardVisible = isVisible;
    }

    /**
     * The injector sets the factory field directly. The factory must be in place before onCreate
     * reaches the ViewModelProvider.
     */
    public final void setVerifyOTPViewModelFactory(VerifyOTPViewModelFactory verifyOTPViewModelFactory2) {
        this.verifyOTPViewModelFactory = verifyOTPViewModelFactory2;
    }
}
