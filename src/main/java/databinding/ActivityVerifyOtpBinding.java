/*
 * Holds the code verification screen's views, found once from the root that inflate creates.
 * inflate casts the inflated root to ConstraintLayout, and the private constructor looks up every
 * other view beneath it.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;
import com.sydatra.R;

/**
 * View binding of activity_verify_otp.
 */
public final class ActivityVerifyOtpBinding {
    public final ConstraintLayout rootView;
    /**
     * Not a separate child view: the constructor assigns the root itself, so this field and
     * rootView are the same object.
     */
    public final ConstraintLayout constraintLayout;
    public final TextView tvVerifyCodeMsg;
    public final EditText etVerifyCode;
    public final Button verifyOtp;
    public final RelativeLayout changeEmailRL;
    public final TextView backBtnChangeEmail;
    /**
     * Typed as CountryCodePicker rather than EditText, so the view under this id must be that
     * picker widget.
     */
    public final CountryCodePicker etCountryCode;
    public final EditText etEmailId;
    public final Button emailChangeBtn;
    public final TextView resendOtp;
    public final TextView timerResendOtp;
    public final ProgressBar loading;

    /**
     * Lookups do not throw, so an id missing from the layout leaves its field null.
     */
    private ActivityVerifyOtpBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        constraintLayout = rootView;
        tvVerifyCodeMsg = rootView.findViewById(R.id.tvVerifyCodeMsg);
        etVerifyCode = rootView.findViewById(R.id.etVerifyCode);
        verifyOtp = rootView.findViewById(R.id.verifyOtp);
        changeEmailRL = rootView.findViewById(R.id.changeEmailRL);
        backBtnChangeEmail = rootView.findViewById(R.id.backBtnChangeEmail);
        etCountryCode = rootView.findViewById(R.id.etCountryCode);
        etEmailId = rootView.findViewById(R.id.etEmailId);
        emailChangeBtn = rootView.findViewById(R.id.emailChangeBtn);
        resendOtp = rootView.findViewById(R.id.resendOtp);
        timerResendOtp = rootView.findViewById(R.id.timerResendOtp);
        loading = rootView.findViewById(R.id.loading);
    }

    /**
     * Throws ClassCastException if the layout's root is not a ConstraintLayout, and returns the
     * root without a parent.
     */
    public static ActivityVerifyOtpBinding inflate(LayoutInflater inflater) {
        return new ActivityVerifyOtpBinding((ConstraintLayout) inflater.inflate(R.layout.activity_verify_otp, null, false));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
