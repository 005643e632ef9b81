/*
 * Holds the profile update screen's views, looked up once from the root that inflate creates.
 * inflate inflates the layout with no parent, casts the root to ConstraintLayout and passes it to
 * the private constructor. The constructor finds every other view with a plain findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydatra.R;

/**
 * View binding of activity_update_profile.
 */
public final class ActivityUpdateProfileBinding {
    /**
     * Typed as ConstraintLayout, so the layout's root element must be one; otherwise the cast in
     * inflate throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final TextView backIv;
    public final ProgressBar uploadProgressBar;
    public final ScrollView scrollviewUpdateprofile;
    public final ImageView profilePic;
    public final ImageView updateProfilePic;
    public final EditText firstname;
    public final EditText lastname;
    public final EditText email;
    public final EditText etCountryCode;
    public final EditText etMobileNumber;
    public final EditText etIdentificationNumber;
    public final EditText etCity;
    public final EditText etDob;
    public final Spinner spinnerGender;
    public final Button updateProfile;
    public final ProgressBar loading;

    /**
     * A view not found under rootView leaves its field null, because findViewById returns null for
     * an absent id. This binding therefore does not reject a mismatched layout.
     */
    private ActivityUpdateProfileBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        backIv = rootView.findViewById(R.id.backIv);
        uploadProgressBar = rootView.findViewById(R.id.uploadProgressBar);
        scrollviewUpdateprofile = rootView.findViewById(R.id.scrollviewUpdateprofile);
        profilePic = rootView.findViewById(R.id.profilePic);
        updateProfilePic = rootView.findViewById(R.id.updateProfilePic);
        firstname = rootView.findViewById(R.id.firstname);
        lastname = rootView.findViewById(R.id.lastname);
        email = rootView.findViewById(R.id.email);
        etCountryCode = rootView.findViewById(R.id.etCountryCode);
        etMobileNumber = rootView.findViewById(R.id.etMobileNumber);
        etIdentificationNumber = rootView.findViewById(R.id.etIdentificationNumber);
        etCity = rootView.findViewById(R.id.etCity);
        etDob = rootView.findViewById(R.id.etDob);
        spinnerGender = rootView.findViewById(R.id.spinnerGender);
        updateProfile = rootView.findViewById(R.id.updateProfile);
        loading = rootView.findViewById(R.id.loading);
    }

    /**
     * No parent is passed, so the root is returned detached and the caller must attach it.
     */
    public static ActivityUpdateProfileBinding inflate(LayoutInflater inflater) {
        return new ActivityUpdateProfileBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_update_profile, null, false));
    }

    /**
     * The same instance inflate produced, already typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
