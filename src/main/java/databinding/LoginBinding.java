/*
 * Inflates the login layout and holds its views, found by id below a ConstraintLayout root; a
 * missing view leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydatra.R;

/**
 * View binding of login.
 */
public final class LoginBinding {
    public final ConstraintLayout rootView;
    /**
     * Alias of rootView; both fields hold the same object.
     */
    public final ConstraintLayout constraintLayout;
    public final EditText etIdentificationNumber;
    public final EditText etEmailId;
    public final EditText etPassword;
    public final View login;
    public final ProgressBar loading;
    public final View forgotPasswordLink;
    public final View signUpLL;
    public final View signUpLink;
    public final View securityMsgForgetPin;

    /**
     * Private; lookups run once below the inflated root.
     */
    private LoginBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        constraintLayout = rootView;
        etIdentificationNumber = rootView.findViewById(R.id.etIdentificationNumber);
        etEmailId = rootView.findViewById(R.id.etEmailId);
        etPassword = rootView.findViewById(R.id.etPassword);
        login = rootView.findViewById(R.id.login);
        loading = rootView.findViewById(R.id.loading);
        forgotPasswordLink = rootView.findViewById(R.id.forgotPasswordLink);
        signUpLL = rootView.findViewById(R.id.signUpLL);
        signUpLink = rootView.findViewById(R.id.signUpLink);
        securityMsgForgetPin = rootView.findViewById(R.id.securityMsgForgetPin);
    }

    /**
     * Inflated with no parent and not attached, so the caller must attach or set getRoot as
     * content; the cast fails if the layout root is not a ConstraintLayout.
     */
    public static LoginBinding inflate(LayoutInflater inflater) {
        return new LoginBinding((ConstraintLayout) inflater.inflate(R.layout.login, null, false));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
