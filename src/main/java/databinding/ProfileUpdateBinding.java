/*
 * Holds the profile tab's views, found by id below an already-inflated root. Unlike the other
 * bindings, each lookup goes through find, which throws instead of leaving a null field. Lookups
 * run in field order, so the first missing view stops binding and any later missing views are not
 * reported.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydatra.R;

/**
 * View binding of fragment_profile_update: the profile tab's name, phone and photo, and its rows.
 */
public final class ProfileUpdateBinding {
    public final TextView tvUserName;
    public final TextView tvUserMobile;
    public final ImageView imgProfile;
    public final View contentCoupon;
    public final TextView tvEditProfile;
    public final TextView tvChangePassword;
    public final TextView tvNotification;
    public final TextView tvFamilyMember;
    public final TextView tvMembershipType;
    public final TextView tvSettings;
    public final TextView tvGetHelp;
    public final TextView tvTermsCondition;
    public final TextView tvPrivacyPolicy;
    public final TextView tvShare;
    public final TextView tvFriendsInvite;
    public final TextView tvProfileLogout;

    /**
     * Private, so the checked lookups always run through bind.
     */
    private ProfileUpdateBinding(View root) {
        tvUserName = find(root, R.id.tvUserName);
        tvUserMobile = find(root, R.id.tvUserMobile);
        imgProfile = find(root, R.id.imgProfile);
        contentCoupon = find(root, R.id.contentCoupon);
        tvEditProfile = find(root, R.id.tvEditProfile);
        tvChangePassword = find(root, R.id.tvChangePassword);
        tvNotification = find(root, R.id.tvNotification);
        tvFamilyMember = find(root, R.id.tvFamilyMember);
        tvMembershipType = find(root, R.id.tvMembershipType);
        tvSettings = find(root, R.id.tvSettings);
        tvGetHelp = find(root, R.id.tvGetHelp);
        tvTermsCondition = find(root, R.id.tvTermsCondition);
        tvPrivacyPolicy = find(root, R.id.tvPrivacyPolicy);
        tvShare = find(root, R.id.tvShare);
        tvFriendsInvite = find(root, R.id.tvFriendsInvite);
        tvProfileLogout = find(root, R.id.tvProfileLogout);
    }

    /** Binds the views below root; a missing one throws, naming it. */
    public static ProfileUpdateBinding bind(View root) {
        return new ProfileUpdateBinding(root);
    }

    /**
     * T is inferred from the field being assigned, so a view whose class does not match the
     * field's type fails with a ClassCastException at that assignment rather than in here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full name, for example package:id/tvShare when tvShare is
            // missing; an id unknown to the resources makes that call throw
            // Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
