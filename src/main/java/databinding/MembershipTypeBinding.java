/*
 * Plain holder for the membership-type activity's views, built from views the activity has already
 * found; nothing is looked up or checked here.
 */
package databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_membership_type; MembershipTypeActivity looks the views up itself.
 */
public final class MembershipTypeBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar loading;
    public final TextView providerNameTV;
    public final Button submitProvider;
    public final TextView welcomeUserTV;

    /**
     * Arguments are stored as given; a null rootView makes getRoot return null.
     */
    public MembershipTypeBinding(ConstraintLayout rootView, ProgressBar loading, TextView providerNameTV,
                                 Button submitProvider, TextView welcomeUserTV) {
        this.rootView = rootView;
        this.loading = loading;
        this.providerNameTV = providerNameTV;
        this.submitProvider = submitProvider;
        this.welcomeUserTV = welcomeUserTV;
    }

    /**
     * Returns the root passed in, not a view this class inflated.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
