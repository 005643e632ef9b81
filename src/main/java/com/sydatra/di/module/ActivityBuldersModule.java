/*
 * Lists the activities that take part in the injection setup as abstract no-argument methods, one
 * per activity type and twenty-nine in all. Each method returns its activity type. The class has
 * no fields and no method bodies. Each holder class named ActivityBuldersModule_ plus a method's
 * suffix, such as ActivityBuldersModule_ContributeCallActivity, declares the AndroidInjector
 * subcomponent and Factory for the activity that method returns. Method names do not always repeat
 * the activity's own name exactly, so pair entries by return type as well as by name.
 */
package com.sydatra.di.module;

import com.sydatra.ui.changepassword.ChangePasswordActivity;
import com.sydatra.ui.chief_complaint.ChiefComplaintActivity;
import com.sydatra.ui.createpin.CreatePinActivity;
import com.sydatra.ui.dashboard.DashboardActivity;
import com.sydatra.ui.entrypin.EntryPinActivity;
import com.sydatra.ui.familymember.FamilyMemberAddDetailsActivity;
import com.sydatra.ui.familymember.FamilyMembersListActivity;
import com.sydatra.ui.forgotpassword.ForgotPasswordActivity;
import com.sydatra.ui.gethelp.GetHelpActivity;
import com.sydatra.ui.login.LoginActivity;
import com.sydatra.ui.medication.AddEditMedicationActivity;
import com.sydatra.ui.membership.MembershipTypeActivity;
import com.sydatra.ui.membershipprofile.MembershipsActivity;
import com.sydatra.ui.notification.NotificationActivity;
import com.sydatra.ui.onboarding.OnBoardingActivity;
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity;
import com.sydatra.ui.preferences.PreferencesActivity;
import com.sydatra.ui.quickbloxcall.CallActivity;
import com.sydatra.ui.quickbloxcall.PermissionsActivity;
import com.sydatra.ui.quickbloxchatmessage.ChatActivity;
import com.sydatra.ui.quickbloxchatmessage.MessageInfoActivity;
import com.sydatra.ui.signup.PermissionActivity;
import com.sydatra.ui.signup.SignupActivity;
import com.sydatra.ui.splash.SplashActivity;
import com.sydatra.ui.updateprofile.PasswordSecurityActivity;
import com.sydatra.ui.updateprofile.PinChangeActivity;
import com.sydatra.ui.updateprofile.UpdateProfileActivity;
import com.sydatra.ui.verifyotp.VerifyOTPActivity;
import com.sydatra.ui.visitdetail.VisitDetailActivity;

public abstract class ActivityBuldersModule {

    public abstract AddEditMedicationActivity contributeAddEditMedicationActivity();

    public abstract CallActivity contributeCallActivity();

    public abstract ChangePasswordActivity contributeChangePasswordActivity();

    public abstract ChatActivity contributeChatActivity();

    /**
     * The name says ChiefComplaints, plural, but the returned type is ChiefComplaintActivity; the
     * matching holder class keeps the plural method name.
     */
    public abstract ChiefComplaintActivity contributeChiefComplaintsActivity();

    public abstract CreatePinActivity contributeCreatePinActivity();

    public abstract DashboardActivity contributeDashboardActivity();

    public abstract EntryPinActivity contributeEntryPinActivity();

    public abstract FamilyMemberAddDetailsActivity contributeFamilyMemberAddDetailsActivity();

    public abstract FamilyMembersListActivity contributeFamilyMembersListActivity();

    public abstract ForgotPasswordActivity contributeForgotPasswordActivity();

    public abstract GetHelpActivity contributeGetHelpActivity();

    public abstract LoginActivity contributeLoginActivity();

    /**
     * Returns MembershipsActivity from the membershipprofile package, not MembershipTypeActivity
     * from the membership package.
     */
    public abstract MembershipsActivity contributeMembershipActivity();

    public abstract MembershipTypeActivity contributeMembershipTypeActivity();

    public abstract MessageInfoActivity contributeMessageInfoActivity();

    public abstract NotificationActivity contributeNotificationActivity();

    public abstract OnBoardingActivity contributeOnBoardingActivity();

    public abstract PasswordSecurityActivity contributePasswordSecurityActivity();

    /**
     * Returns signup.PermissionActivity, a different type from the
     * quickbloxcall.PermissionsActivity returned by contributePermission below.
     */
    public abstract PermissionActivity contributePermissionActivity();

    /**
     * The name lacks the Activity suffix, so its holder class is
     * ActivityBuldersModule_ContributePermission.
     */
    public abstract PermissionsActivity contributePermission();

    public abstract PhotoExpandedViewTagActivity contributePhotoExpandedViewTagActivity();

    public abstract PinChangeActivity contributePinChangeActivity();

    /**
     * The name uses singular Preference while the returned type is PreferencesActivity.
     */
    public abstract PreferencesActivity contributePreferenceActivity();

    public abstract SignupActivity contributeSignUpActivity();

    public abstract SplashActivity contributeSplashActivity();

    public abstract UpdateProfileActivity contributeUpdateProfileActivity();

    public abstract VerifyOTPActivity contributeVerifyOTPActivity();

    public abstract VisitDetailActivity contributeVisitDetailActivity();
}
