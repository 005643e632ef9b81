/*
 * Wires the app's object graph. AppComponentImpl holds component-wide objects behind DoubleCheck
 * providers, and each screen or service has a factory and subcomponent pair that builds its
 * dependencies and assigns them into its fields. Builder.build() supplies default modules and runs
 * initialize(), which only connects providers, so no provided object exists until its first get().
 * Injecting App installs a DispatchingAndroidInjector that routes each of 30 registered classes to
 * its subcomponent factory. Repositories, view models, their factories and each prefUtils()
 * UserPrefs are new per injection, while SharedPreferences, Moshi, the HTTP stack, ApiInterface
 * and WaitingRoomSocketManager are built once per component.
 */
package com.sydatra.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;
import com.sydatra.App;
import com.sydatra.data.remote.ApiInterface;
import com.sydatra.data.remote.CallViewRepository;
import com.sydatra.data.remote.CallViewRepository_Factory;
import com.sydatra.data.remote.CallViewRepository_MembersInjector;
import com.sydatra.data.remote.ChangePasswordRepository;
import com.sydatra.data.remote.ChangePasswordRepository_Factory;
import com.sydatra.data.remote.ChangePasswordRepository_MembersInjector;
import com.sydatra.data.remote.ChatAttachmentViewRepository;
import com.sydatra.data.remote.ChatAttachmentViewRepository_Factory;
import com.sydatra.data.remote.ChatAttachmentViewRepository_MembersInjector;
import com.sydatra.data.remote.ChiefComplaintRepository;
import com.sydatra.data.remote.ChiefComplaintRepository_Factory;
import com.sydatra.data.remote.ChiefComplaintRepository_MembersInjector;
import com.sydatra.data.remote.DashboardDataSource;
import com.sydatra.data.remote.DashboardDataSource_Factory;
import com.sydatra.data.remote.DashboardDataSource_MembersInjector;
import com.sydatra.data.remote.DashboardRepository;
import com.sydatra.data.remote.FamilyMemberDetailsRepository;
import com.sydatra.data.remote.FamilyMemberDetailsRepository_Factory;
import com.sydatra.data.remote.FamilyMemberDetailsRepository_MembersInjector;
import com.sydatra.data.remote.ForgotPasswordRepository;
import com.sydatra.data.remote.ForgotPasswordRepository_Factory;
import com.sydatra.data.remote.ForgotPasswordRepository_MembersInjector;
import com.sydatra.data.remote.GetHelpRepository;
import com.sydatra.data.remote.GetHelpRepository_Factory;
import com.sydatra.data.remote.GetHelpRepository_MembersInjector;
import com.sydatra.data.remote.LoginRepository;
import com.sydatra.data.remote.LoginRepository_Factory;
import com.sydatra.data.remote.LoginRepository_MembersInjector;
import com.sydatra.data.remote.MedicationRepository;
import com.sydatra.data.remote.MedicationRepository_Factory;
import com.sydatra.data.remote.MedicationRepository_MembersInjector;
import com.sydatra.data.remote.MembershipTypeRepository;
import com.sydatra.data.remote.MembershipTypeRepository_Factory;
import com.sydatra.data.remote.MembershipTypeRepository_MembersInjector;
import com.sydatra.data.remote.NotificationRepository;
import com.sydatra.data.remote.NotificationRepository_Factory;
import com.sydatra.data.remote.NotificationRepository_MembersInjector;
import com.sydatra.data.remote.PhotoExpandedViewRepository;
import com.sydatra.data.remote.PhotoExpandedViewRepository_Factory;
import com.sydatra.data.remote.PhotoExpandedViewRepository_MembersInjector;
import com.sydatra.data.remote.PreferencesRepository;
import com.sydatra.data.remote.PreferencesRepository_Factory;
import com.sydatra.data.remote.PreferencesRepository_MembersInjector;
import com.sydatra.data.remote.SignupRepository;
import com.sydatra.data.remote.SignupRepository_Factory;
import com.sydatra.data.remote.SignupRepository_MembersInjector;
import com.sydatra.data.remote.TokenAuthenticator;
import com.sydatra.data.remote.UpdateProfileRepository;
import com.sydatra.data.remote.UpdateProfileRepository_Factory;
import com.sydatra.data.remote.UpdateProfileRepository_MembersInjector;
import com.sydatra.data.remote.VerifyOTPRepository;
import com.sydatra.data.remote.VerifyOTPRepository_Factory;
import com.sydatra.data.remote.VerifyOTPRepository_MembersInjector;
import com.sydatra.di.module.ActivityBuldersModule_ContributeAddEditMedicationActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeCallActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeChangePasswordActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeChatActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeChiefComplaintsActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeCreatePinActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeDashboardActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeEntryPinActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeFamilyMembersListActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeForgotPasswordActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeGetHelpActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeLoginActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeMembershipActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeMembershipTypeActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeMessageInfoActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeNotificationActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeOnBoardingActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributePasswordSecurityActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributePermission;
import com.sydatra.di.module.ActivityBuldersModule_ContributePermissionActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributePhotoExpandedViewTagActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributePinChangeActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributePreferenceActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeSignUpActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeSplashActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeUpdateProfileActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeVerifyOTPActivity;
import com.sydatra.di.module.ActivityBuldersModule_ContributeVisitDetailActivity;
import com.sydatra.di.module.AppModule;
import com.sydatra.di.module.AppModule_ProvideApplicationFactory;
import com.sydatra.di.module.AppModule_ProvideSharedPreferencesFactory;
import com.sydatra.di.module.NetModule;
import com.sydatra.di.module.NetModule_ProvideLoggingInterceptorFactory;
import com.sydatra.di.module.NetModule_ProvideTokenAuthenticatorFactory;
import com.sydatra.di.module.NetModule_ProvidesApiInterfaceFactory;
import com.sydatra.di.module.NetModule_ProvidesAuthOkHttpClientFactory;
import com.sydatra.di.module.NetModule_ProvidesMoshiFactory;
import com.sydatra.di.module.RetrofitModule;
import com.sydatra.di.module.RetrofitModule_ProvidesRetrofitFactory;
import com.sydatra.di.module.ServiceModule_ContributeMyService;
import com.sydatra.service.FCMService;
import com.sydatra.ui.base.BaseViewModel_MembersInjector;
import com.sydatra.ui.changepassword.ChangePasswordActivity;
import com.sydatra.ui.changepassword.ChangePasswordActivity_MembersInjector;
import com.sydatra.ui.changepassword.ChangePasswordViewModel;
import com.sydatra.ui.changepassword.ChangePasswordViewModelFactory;
import com.sydatra.ui.changepassword.ChangePasswordViewModel_Factory;
import com.sydatra.ui.chief_complaint.ChiefComplaintActivity;
import com.sydatra.ui.chief_complaint.ChiefComplaintActivity_MembersInjector;
import com.sydatra.ui.chief_complaint.ChiefComplaintModelFactory;
import com.sydatra.ui.chief_complaint.ChiefComplaintViewModel;
import com.sydatra.ui.chief_complaint.ChiefComplaintViewModel_Factory;
import com.sydatra.ui.createpin.CreatePinActivity;
import com.sydatra.ui.createpin.CreatePinActivity_MembersInjector;
import com.sydatra.ui.dashboard.DashBoardViewModel;
import com.sydatra.ui.dashboard.DashBoardViewModel_Factory;
import com.sydatra.ui.dashboard.DashboardActivity;
import com.sydatra.ui.dashboard.DashboardActivity_MembersInjector;
import com.sydatra.ui.dashboard.DashboardViewModelFactory;
import com.sydatra.ui.entrypin.EntryPinActivity;
import com.sydatra.ui.entrypin.EntryPinActivity_MembersInjector;
import com.sydatra.ui.familymember.FamilyMemberAddDetailsActivity;
import com.sydatra.ui.familymember.FamilyMemberAddDetailsActivity_MembersInjector;
import com.sydatra.ui.familymember.FamilyMemberDetailsViewModel;
import com.sydatra.ui.familymember.FamilyMemberDetailsViewModelFactory;
import com.sydatra.ui.familymember.FamilyMemberDetailsViewModel_Factory;
import com.sydatra.ui.familymember.FamilyMembersListActivity;
import com.sydatra.ui.familymember.FamilyMembersListActivity_MembersInjector;
import com.sydatra.ui.forgotpassword.ForgotPasswordActivity;
import com.sydatra.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.sydatra.ui.forgotpassword.ForgotPasswordViewModel;
import com.sydatra.ui.forgotpassword.ForgotPasswordViewModelFactory;
import com.sydatra.ui.forgotpassword.ForgotPasswordViewModel_Factory;
import com.sydatra.ui.gethelp.GetHelpActivity;
import com.sydatra.ui.gethelp.GetHelpActivity_MembersInjector;
import com.sydatra.ui.gethelp.GetHelpViewModel;
import com.sydatra.ui.gethelp.GetHelpViewModelFactory;
import com.sydatra.ui.gethelp.GetHelpViewModel_Factory;
import com.sydatra.ui.login.LoginActivity;
import com.sydatra.ui.login.LoginActivity_MembersInjector;
import com.sydatra.ui.login.LoginViewModel;
import com.sydatra.ui.login.LoginViewModelFactory;
import com.sydatra.ui.login.LoginViewModel_Factory;
import com.sydatra.ui.medication.AddEditMedicationActivity;
import com.sydatra.ui.medication.AddEditMedicationActivity_MembersInjector;
import com.sydatra.ui.medication.MedicationViewModel;
import com.sydatra.ui.medication.MedicationViewModelFactory;
import com.sydatra.ui.medication.MedicationViewModel_Factory;
import com.sydatra.ui.membership.MembershipTypeActivity;
import com.sydatra.ui.membership.MembershipTypeActivity_MembersInjector;
import com.sydatra.ui.membership.MembershipTypeViewModel;
import com.sydatra.ui.membership.MembershipTypeViewModelFactory;
import com.sydatra.ui.membership.MembershipTypeViewModel_Factory;
import com.sydatra.ui.membershipprofile.MembershipTypeProfileViewModel;
import com.sydatra.ui.membershipprofile.MembershipTypeProfileViewModelFactory;
import com.sydatra.ui.membershipprofile.MembershipTypeProfileViewModel_Factory;
import com.sydatra.ui.membershipprofile.MembershipsActivity;
import com.sydatra.ui.membershipprofile.MembershipsActivity_MembersInjector;
import com.sydatra.ui.notification.NotificationActivity;
import com.sydatra.ui.notification.NotificationActivity_MembersInjector;
import com.sydatra.ui.notification.NotificationViewModel;
import com.sydatra.ui.notification.NotificationViewModelFactory;
import com.sydatra.ui.notification.NotificationViewModel_Factory;
import com.sydatra.ui.onboarding.OnBoardingActivity;
import com.sydatra.ui.onboarding.OnBoardingActivity_MembersInjector;
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewModel;
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewModelFactory;
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewModel_Factory;
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity;
import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity_MembersInjector;
import com.sydatra.ui.preferences.PreferencesActivity;
import com.sydatra.ui.preferences.PreferencesActivity_MembersInjector;
import com.sydatra.ui.preferences.PreferencesViewModel;
import com.sydatra.ui.preferences.PreferencesViewModelFactory;
import com.sydatra.ui.preferences.PreferencesViewModel_Factory;
import com.sydatra.ui.quickbloxcall.CallActivity;
import com.sydatra.ui.quickbloxcall.CallActivity_MembersInjector;
import com.sydatra.ui.quickbloxcall.CallViewModel;
import com.sydatra.ui.quickbloxcall.CallViewModelFactory;
import com.sydatra.ui.quickbloxcall.CallViewModel_Factory;
import com.sydatra.ui.quickbloxcall.PermissionsActivity;
import com.sydatra.ui.quickbloxchatmessage.ChatActivity;
import com.sydatra.ui.quickbloxchatmessage.ChatActivity_MembersInjector;
import com.sydatra.ui.quickbloxchatmessage.ChatAttachmentViewModel;
import com.sydatra.ui.quickbloxchatmessage.ChatAttachmentViewModelFactory;
import com.sydatra.ui.quickbloxchatmessage.ChatAttachmentViewModel_Factory;
import com.sydatra.ui.quickbloxchatmessage.MessageInfoActivity;
import com.sydatra.ui.signup.PermissionActivity;
import com.sydatra.ui.signup.PermissionActivity_MembersInjector;
import com.sydatra.ui.signup.SignupActivity;
import com.sydatra.ui.signup.SignupActivity_MembersInjector;
import com.sydatra.ui.signup.SignupViewModel;
import com.sydatra.ui.signup.SignupViewModelFactory;
import com.sydatra.ui.signup.SignupViewModel_Factory;
import com.sydatra.ui.splash.SplashActivity;
import com.sydatra.ui.splash.SplashActivity_MembersInjector;
import com.sydatra.ui.splash.SplashViewModel;
import com.sydatra.ui.splash.SplashViewModelFactory;
import com.sydatra.ui.splash.SplashViewModel_Factory;
import com.sydatra.ui.updateprofile.PasswordSecurityActivity;
import com.sydatra.ui.updateprofile.PasswordSecurityActivity_MembersInjector;
import com.sydatra.ui.updateprofile.PinChangeActivity;
import com.sydatra.ui.updateprofile.PinChangeActivity_MembersInjector;
import com.sydatra.ui.updateprofile.UpdateProfileActivity;
import com.sydatra.ui.updateprofile.UpdateProfileActivity_MembersInjector;
import com.sydatra.ui.updateprofile.UpdateProfileViewModel;
import com.sydatra.ui.updateprofile.UpdateProfileViewModelFactory;
import com.sydatra.ui.updateprofile.UpdateProfileViewModel_Factory;
import com.sydatra.ui.verifyotp.VerifyOTPActivity;
import com.sydatra.ui.verifyotp.VerifyOTPActivity_MembersInjector;
import com.sydatra.ui.verifyotp.VerifyOTPViewModel;
import com.sydatra.ui.verifyotp.VerifyOTPViewModelFactory;
import com.sydatra.ui.verifyotp.VerifyOTPViewModel_Factory;
import com.sydatra.ui.visitdetail.VisitDetailActivity;
import com.sydatra.ui.visitdetail.VisitDetailActivity_MembersInjector;
import com.sydatra.ui.visitdetail.VisitDetailViewModel;
import com.sydatra.ui.visitdetail.VisitDetailViewModelFactory;
import com.sydatra.ui.visitdetail.VisitDetailViewModel_Factory;
import com.sydatra.work.SyncWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.ui.UserPrefs;
import app.ui.UserPrefsFactory;

import retrofit2.Retrofit;

import app.waitingroom.WaitingRoomSocketManager;
import app.waitingroom.WaitingRoomSocketManagerFactory;

/**
 * Holder class that is never instantiated. Its only entry point is builder(), and all graph state
 * lives in the nested AppComponentImpl and the per-screen subcomponent classes, which reach the
 * shared providers through that component reference.
 */
public final class DaggerAppComponent {
  /**
   * Private, so outside code can only go through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on each call. Builders share nothing, so two builds produce two
   * independent components, each with its own cached SharedPreferences, Moshi, network stack and
   * socket manager.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root component and owner of every shared provider. Subcomponents read its private provider
   * fields directly, which Java allows because they are nested in the same top-level class. That
   * is also why changing a provider here changes what every screen receives.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Named self-reference so the anonymous Provider classes in initialize() can hand this
     * component to each subcomponent factory. Inside those anonymous classes a bare this would
     * refer to the Provider itself.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each field ending in SubcomponentFactoryProvider is assigned once in initialize() and read
     * when the dispatch map is built. Its get() creates a new, stateless factory that carries only
     * this component, so keeping the provider rather than a factory costs nothing until a class is
     * injected.
     */
    private Provider<ActivityBuldersModule_ContributeAddEditMedicationActivity.AddEditMedicationActivitySubcomponent.Factory> addEditMedicationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeCallActivity.CallActivitySubcomponent.Factory> callActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeChatActivity.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeChiefComplaintsActivity.ChiefComplaintActivitySubcomponent.Factory> chiefComplaintActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeCreatePinActivity.CreatePinActivitySubcomponent.Factory> createPinActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeEntryPinActivity.EntryPinActivitySubcomponent.Factory> entryPinActivitySubcomponentFactoryProvider;

    /**
     * The only non-activity target. It is keyed to FCMService in the dispatch map so the service
     * is injected through the same path as the screens.
     */
    private Provider<ServiceModule_ContributeMyService.FCMServiceSubcomponent.Factory> fCMServiceSubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity.FamilyMemberAddDetailsActivitySubcomponent.Factory> familyMemberAddDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeFamilyMembersListActivity.FamilyMembersListActivitySubcomponent.Factory> familyMembersListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeGetHelpActivity.GetHelpActivitySubcomponent.Factory> getHelpActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeMembershipTypeActivity.MembershipTypeActivitySubcomponent.Factory> membershipTypeActivitySubcomponentFactoryProvider;

    /**
     * Keyed to MembershipsActivity in the dispatch map. The separate MembershipTypeActivity entry
     * uses the field above, and the two screens get different view models.
     */
    private Provider<ActivityBuldersModule_ContributeMembershipActivity.MembershipsActivitySubcomponent.Factory> membershipsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeMessageInfoActivity.MessageInfoActivitySubcomponent.Factory> messageInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory> notificationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributePasswordSecurityActivity.PasswordSecurityActivitySubcomponent.Factory> passwordSecurityActivitySubcomponentFactoryProvider;

    /**
     * Serves PermissionActivity from the signup package, whose subcomponent injects a UserPrefs.
     * It is a different class from PermissionsActivity, handled by the next field.
     */
    private Provider<ActivityBuldersModule_ContributePermissionActivity.PermissionActivitySubcomponent.Factory> permissionActivitySubcomponentFactoryProvider;

    /**
     * Serves PermissionsActivity from the call package. Its subcomponent's inject() is empty, so
     * this entry only lets the dispatch lookup succeed.
     */
    private Provider<ActivityBuldersModule_ContributePermission.PermissionsActivitySubcomponent.Factory> permissionsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributePhotoExpandedViewTagActivity.PhotoExpandedViewTagActivitySubcomponent.Factory> photoExpandedViewTagActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributePinChangeActivity.PinChangeActivitySubcomponent.Factory> pinChangeActivitySubcomponentFactoryProvider;

    /**
     * UserPrefs provider read only by the token authenticator and the socket manager. No
     * DoubleCheck is added around it, and it is a separate path from prefUtils(), which every
     * screen, view model, repository and FCMService use instead.
     */
    private Provider<UserPrefs> prefUtilsProvider;

    private Provider<ActivityBuldersModule_ContributePreferenceActivity.PreferencesActivitySubcomponent.Factory> preferencesActivitySubcomponentFactoryProvider;

    /**
     * Application taken from the AppModule given to the builder. It is cached, and only the
     * SharedPreferences provider reads it.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Cached HttpLoggingInterceptor. Its only consumer is the authenticated OkHttpClient provider.
     */
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    /**
     * Cached SharedPreferences derived from the Application. Every UserPrefs filled by
     * injectPrefUtils receives this same instance, so all screens work on one preferences object
     * even though each holds its own UserPrefs.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Cached TokenAuthenticator built from prefUtilsProvider and Moshi. It is handed once to the
     * OkHttpClient provider, so one authenticator serves every request sent through that client.
     */
    private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

    /**
     * Cached ApiInterface, read by every repository and data source and by SyncWorker. Its first
     * get() forces Retrofit, the OkHttpClient, the interceptor, the authenticator and Moshi to
     * resolve; later calls reuse the single instance.
     */
    private Provider<ApiInterface> providesApiInterfaceProvider;

    /**
     * Cached OkHttpClient combining the logging interceptor and the token authenticator. Only the
     * Retrofit provider consumes it.
     */
    private Provider<OkHttpClient> providesAuthOkHttpClientProvider;

    /**
     * Cached Moshi shared by Retrofit, the token authenticator, every UserPrefs and every
     * repository or data source that receives it by member injection.
     */
    private Provider<Moshi> providesMoshiProvider;

    /**
     * Cached Retrofit built over the authenticated client and the shared Moshi. Its only consumer
     * is the ApiInterface provider.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<ActivityBuldersModule_ContributeSignUpActivity.SignupActivitySubcomponent.Factory> signupActivitySubcomponentFactoryProvider;

    /**
     * Cached WaitingRoomSocketManager. DashboardActivity and ChiefComplaintActivity both receive
     * this one object, so whatever state it holds is shared between those screens for the life of
     * the component.
     */
    private Provider<WaitingRoomSocketManager> socketServiceProvider;

    private Provider<ActivityBuldersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeUpdateProfileActivity.UpdateProfileActivitySubcomponent.Factory> updateProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeVerifyOTPActivity.VerifyOTPActivitySubcomponent.Factory> verifyOTPActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuldersModule_ContributeVisitDetailActivity.VisitDetailActivitySubcomponent.Factory> visitDetailActivitySubcomponentFactoryProvider;

    /**
     * Only Builder.build() calls this, after defaulting the optional modules, so all three
     * arguments are non-null here. Construction just wires providers; no module method runs yet.
     */
    private AppComponentImpl(AppModule appModuleParam, NetModule netModuleParam,
        RetrofitModule retrofitModuleParam) {

      initialize(appModuleParam, netModuleParam, retrofitModuleParam);

    }

    /**
     * Unscoped: each call creates a new UserPrefs and fills it through injectPrefUtils. Two
     * screens, or even two members of one view model, therefore hold distinct UserPrefs objects
     * that wrap the same cached SharedPreferences and Moshi. Anything a UserPrefs keeps in its own
     * fields is not shared between those copies.
     */
    private UserPrefs prefUtils() {
      return injectPrefUtils(new UserPrefs());
    }

    /**
     * Assigns every provider field. Each create() call receives the current value of the fields it
     * depends on, not the fields themselves, so a line moved above the line that assigns its
     * dependency would pass null. The subcomponent providers come first because nothing else
     * depends on them.
     */
    private void initialize(final AppModule appModuleParam, final NetModule netModuleParam,
        final RetrofitModule retrofitModuleParam) {
      // The anonymous providers below do not cache. Every get() returns a new factory bound to
      // this component, and because the dispatch map stores these providers, no factory is made
      // until a matching class is injected.
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory get(
            ) {
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.signupActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeSignUpActivity.SignupActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeSignUpActivity.SignupActivitySubcomponent.Factory get(
            ) {
          return new SignupActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dashboardActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Factory get(
            ) {
          return new DashboardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get(
            ) {
          return new SplashActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.onBoardingActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeOnBoardingActivity.OnBoardingActivitySubcomponent.Factory get(
            ) {
          return new OnBoardingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.verifyOTPActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeVerifyOTPActivity.VerifyOTPActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeVerifyOTPActivity.VerifyOTPActivitySubcomponent.Factory get(
            ) {
          return new VerifyOTPActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.updateProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeUpdateProfileActivity.UpdateProfileActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeUpdateProfileActivity.UpdateProfileActivitySubcomponent.Factory get(
            ) {
          return new UpdateProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.createPinActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeCreatePinActivity.CreatePinActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeCreatePinActivity.CreatePinActivitySubcomponent.Factory get(
            ) {
          return new CreatePinActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.entryPinActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeEntryPinActivity.EntryPinActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeEntryPinActivity.EntryPinActivitySubcomponent.Factory get(
            ) {
          return new EntryPinActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.permissionActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributePermissionActivity.PermissionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributePermissionActivity.PermissionActivitySubcomponent.Factory get(
            ) {
          return new PermissionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory get(
            ) {
          return new ForgotPasswordActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.changePasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory get(
            ) {
          return new ChangePasswordActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.membershipTypeActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeMembershipTypeActivity.MembershipTypeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeMembershipTypeActivity.MembershipTypeActivitySubcomponent.Factory get(
            ) {
          return new MembershipTypeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.membershipsActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeMembershipActivity.MembershipsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeMembershipActivity.MembershipsActivitySubcomponent.Factory get(
            ) {
          return new MembershipsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.familyMemberAddDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity.FamilyMemberAddDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity.FamilyMemberAddDetailsActivitySubcomponent.Factory get(
            ) {
          return new FamilyMemberAddDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.chiefComplaintActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeChiefComplaintsActivity.ChiefComplaintActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeChiefComplaintsActivity.ChiefComplaintActivitySubcomponent.Factory get(
            ) {
          return new ChiefComplaintActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.photoExpandedViewTagActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributePhotoExpandedViewTagActivity.PhotoExpandedViewTagActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributePhotoExpandedViewTagActivity.PhotoExpandedViewTagActivitySubcomponent.Factory get(
            ) {
          return new PhotoExpandedViewTagActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The call screen's factory. Like every activity entry, it is reached only through the
      // dispatch map, never through a direct call from this component.
      this.callActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeCallActivity.CallActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeCallActivity.CallActivitySubcomponent.Factory get(
            ) {
          return new CallActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Creates factories for PermissionsActivity, whose subcomponent injects nothing. The entry
      // is still needed so that a dispatch lookup for that class finds a factory.
      this.permissionsActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributePermission.PermissionsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributePermission.PermissionsActivitySubcomponent.Factory get(
            ) {
          return new PermissionsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.chatActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeChatActivity.ChatActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeChatActivity.ChatActivitySubcomponent.Factory get(
            ) {
          return new ChatActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.messageInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeMessageInfoActivity.MessageInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeMessageInfoActivity.MessageInfoActivitySubcomponent.Factory get(
            ) {
          return new MessageInfoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.addEditMedicationActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeAddEditMedicationActivity.AddEditMedicationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeAddEditMedicationActivity.AddEditMedicationActivitySubcomponent.Factory get(
            ) {
          return new AddEditMedicationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.passwordSecurityActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributePasswordSecurityActivity.PasswordSecurityActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributePasswordSecurityActivity.PasswordSecurityActivitySubcomponent.Factory get(
            ) {
          return new PasswordSecurityActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pinChangeActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributePinChangeActivity.PinChangeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributePinChangeActivity.PinChangeActivitySubcomponent.Factory get(
            ) {
          return new PinChangeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.familyMembersListActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeFamilyMembersListActivity.FamilyMembersListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeFamilyMembersListActivity.FamilyMembersListActivitySubcomponent.Factory get(
            ) {
          return new FamilyMembersListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory get(
            ) {
          return new NotificationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.preferencesActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributePreferenceActivity.PreferencesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributePreferenceActivity.PreferencesActivitySubcomponent.Factory get(
            ) {
          return new PreferencesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.getHelpActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeGetHelpActivity.GetHelpActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeGetHelpActivity.GetHelpActivitySubcomponent.Factory get(
            ) {
          return new GetHelpActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.visitDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuldersModule_ContributeVisitDetailActivity.VisitDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuldersModule_ContributeVisitDetailActivity.VisitDetailActivitySubcomponent.Factory get(
            ) {
          return new VisitDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Service factory provider. It is stored in the same map as the activity providers, so
      // FCMService is resolved by class like any screen.
      this.fCMServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeMyService.FCMServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributeMyService.FCMServiceSubcomponent.Factory get() {
          return new FCMServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // Component-wide objects start here. DoubleCheck runs the wrapped factory on the first
      // get(), keeps the result and returns it on later calls from any thread, which gives one
      // instance per component.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetModule_ProvideLoggingInterceptorFactory.create(netModuleParam));
      // Reads the Application from the AppModule instance, which build() refuses to leave unset.
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
      // Needs provideApplicationProvider, so it must stay below the line that assigns it.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideApplicationProvider));
      // Moshi depends on nothing else, but it has to be assigned before the UserPrefs,
      // authenticator and Retrofit providers that take it.
      this.providesMoshiProvider = DoubleCheck.provider(NetModule_ProvidesMoshiFactory.create(netModuleParam));
      // Created directly and left without DoubleCheck, so no caching is added at this level. It
      // needs the SharedPreferences and Moshi providers, both assigned above.
      this.prefUtilsProvider = new UserPrefsFactory(provideSharedPreferencesProvider, providesMoshiProvider);
      // Depends on prefUtilsProvider and Moshi, the two providers assigned just above. Because the
      // result is cached, one TokenAuthenticator exists per component.
      this.provideTokenAuthenticatorProvider = DoubleCheck.provider(NetModule_ProvideTokenAuthenticatorFactory.create(netModuleParam, prefUtilsProvider, providesMoshiProvider));
      // Both the interceptor and the authenticator providers must already be set. The client is
      // cached, so every Retrofit call shares its configuration.
      this.providesAuthOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvidesAuthOkHttpClientFactory.create(netModuleParam, provideLoggingInterceptorProvider, provideTokenAuthenticatorProvider));
      // Uses the same cached Moshi as the repositories, so request and response conversion goes
      // through the instance the rest of the graph uses.
      this.providesRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvidesRetrofitFactory.create(retrofitModuleParam, providesAuthOkHttpClientProvider, providesMoshiProvider));
      // Example: the first injection that needs ApiInterface calls get() here, the Retrofit
      // provider is resolved, then the OkHttpClient with its interceptor and TokenAuthenticator,
      // and Moshi along the way. Each of those is cached, so the next screen gets the existing
      // ApiInterface immediately.
      this.providesApiInterfaceProvider = DoubleCheck.provider(NetModule_ProvidesApiInterfaceFactory.create(netModuleParam, providesRetrofitProvider));
      // Cached wrapper around a WaitingRoomSocketManagerFactory built from prefUtilsProvider. It
      // is assigned after prefUtilsProvider because it takes that field's value.
      this.socketServiceProvider = DoubleCheck.provider(new WaitingRoomSocketManagerFactory(prefUtilsProvider));
    }

    /**
     * Builds a new map on every call, and dispatchingAndroidInjectorOfActivity calls it each time
     * App is injected. Values are providers, so building the map creates no factory or
     * subcomponent. The size hint 30 matches the 30 put calls below.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Injector factories keyed by the Android class each one injects
      MapBuilder builder = MapBuilder.newMapBuilder(30);
      // A class missing from this map makes DispatchingAndroidInjector throw
      // IllegalArgumentException when that class is injected. The lookup uses the instance's exact
      // runtime class, so a subclass of a listed activity needs its own entry.
      builder.put(LoginActivity.class, loginActivitySubcomponentFactoryProvider);
      builder.put(SignupActivity.class, signupActivitySubcomponentFactoryProvider);
      builder.put(DashboardActivity.class, dashboardActivitySubcomponentFactoryProvider);
      builder.put(SplashActivity.class, splashActivitySubcomponentFactoryProvider);
      builder.put(OnBoardingActivity.class, onBoardingActivitySubcomponentFactoryProvider);
      builder.put(VerifyOTPActivity.class, verifyOTPActivitySubcomponentFactoryProvider);
      builder.put(UpdateProfileActivity.class, updateProfileActivitySubcomponentFactoryProvider);
      builder.put(CreatePinActivity.class, createPinActivitySubcomponentFactoryProvider);
      builder.put(EntryPinActivity.class, entryPinActivitySubcomponentFactoryProvider);
      // PermissionActivity from the signup package. The PermissionsActivity entry further down is
      // a different key, so neither replaces the other.
      builder.put(PermissionActivity.class, permissionActivitySubcomponentFactoryProvider);
      builder.put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentFactoryProvider);
      builder.put(ChangePasswordActivity.class, changePasswordActivitySubcomponentFactoryProvider);
      builder.put(MembershipTypeActivity.class, membershipTypeActivitySubcomponentFactoryProvider);
      // MembershipsActivity maps to the memberships factory, which builds a
      // MembershipTypeProfileViewModel rather than the MembershipTypeViewModel used by the entry
      // above.
      builder.put(MembershipsActivity.class, membershipsActivitySubcomponentFactoryProvider);
      builder.put(FamilyMemberAddDetailsActivity.class, familyMemberAddDetailsActivitySubcomponentFactoryProvider);
      builder.put(ChiefComplaintActivity.class, chiefComplaintActivitySubcomponentFactoryProvider);
      builder.put(PhotoExpandedViewTagActivity.class, photoExpandedViewTagActivitySubcomponentFactoryProvider);
      builder.put(CallActivity.class, callActivitySubcomponentFactoryProvider);
      // PermissionsActivity from the call package. Its subcomponent performs no injection.
      builder.put(PermissionsActivity.class, permissionsActivitySubcomponentFactoryProvider);
      builder.put(ChatActivity.class, chatActivitySubcomponentFactoryProvider);
      // MessageInfoActivity's subcomponent also injects nothing; the entry only keeps dispatch
      // from failing.
      builder.put(MessageInfoActivity.class, messageInfoActivitySubcomponentFactoryProvider);
      builder.put(AddEditMedicationActivity.class, addEditMedicationActivitySubcomponentFactoryProvider);
      builder.put(PasswordSecurityActivity.class, passwordSecurityActivitySubcomponentFactoryProvider);
      builder.put(PinChangeActivity.class, pinChangeActivitySubcomponentFactoryProvider);
      builder.put(FamilyMembersListActivity.class, familyMembersListActivitySubcomponentFactoryProvider);
      builder.put(NotificationActivity.class, notificationActivitySubcomponentFactoryProvider);
      builder.put(PreferencesActivity.class, preferencesActivitySubcomponentFactoryProvider);
      builder.put(GetHelpActivity.class, getHelpActivitySubcomponentFactoryProvider);
      builder.put(VisitDetailActivity.class, visitDetailActivitySubcomponentFactoryProvider);
      // The one service key. FCMService goes through the same injector and map as the activities.
      builder.put(FCMService.class, fCMServiceSubcomponentFactoryProvider);
      return builder.build();
    }

    /**
     * Pairs the class-keyed map with an empty string-keyed map, so only the classes put above can
     * be resolved. A new injector and a new map are created on every call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfActivity() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Writes App's public dispatchingAndroidInjector field directly. Each call replaces the
     * previous injector with a freshly built one, though its providers still point at this
     * component's shared objects.
     */
    private App injectApp(App instance) {
      instance.dispatchingAndroidInjector = dispatchingAndroidInjectorOfActivity();
      return instance;
    }

    /**
     * Fills the two fields of a UserPrefs made by prefUtils(). Both values are cached singletons,
     * so every UserPrefs sees the same SharedPreferences and Moshi. The fields are set after the
     * no-argument constructor returns, so that constructor cannot use them.
     */
    private UserPrefs injectPrefUtils(UserPrefs instance) {
      instance.appPref = provideSharedPreferencesProvider.get();
      instance.moshi = providesMoshiProvider.get();
      return instance;
    }

    /**
     * SyncWorker receives only ApiInterface. If no screen has needed the network yet, this get()
     * is the one that builds the whole chain from Retrofit down to Moshi.
     */
    private SyncWorker injectSyncWorker(SyncWorker instance) {
      instance.apiInterface = providesApiInterfaceProvider.get();
      return instance;
    }

    /**
     * Component entry point for App. Until it runs, App's dispatchingAndroidInjector field is
     * unset, so no activity or service can be looked up through it.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Fills a SyncWorker its caller has already constructed. Only apiInterface is set, and calling
     * this for several workers gives each one the same cached ApiInterface.
     */
    @Override
    public void inject(SyncWorker worker) {
      injectSyncWorker(worker);
    }
  }

  /**
   * Bridge from the dispatch map to a per-activity graph. It keeps only the component reference,
   * so one factory could create any number of subcomponents.
   */
  public static final class LoginActivitySubcomponentFactory implements ActivityBuldersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Private, yet callable from AppComponentImpl's anonymous provider because both sit inside the
     * same top-level class.
     */
    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeLoginActivity.LoginActivitySubcomponent create(
        LoginActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so no subcomponent is
      // built for a missing activity. The activity is passed on, but the subcomponent does not
      // keep it.
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-injection graph for LoginActivity. inject() builds a LoginRepository, then a
   * LoginViewModel around it, then a LoginViewModelFactory around that, and assigns the factory.
   * Nothing is cached, so a second injection of the same activity produces an unrelated view model
   * and repository.
   */
  public static final class LoginActivitySubcomponentImpl implements ActivityBuldersModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivity loginActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The constructor gets the shared ApiInterface and a new UserPrefs. Moshi is set afterwards by
     * injectLoginRepository, so it is still unset while LoginRepository's constructor runs.
     */
    private LoginRepository loginRepository() {
      return injectLoginRepository(LoginRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    /**
     * The repository is created inside this call, so each view model owns its own repository. The
     * UserPrefs from BaseViewModel is set only after construction, through injectLoginViewModel.
     */
    private LoginViewModel loginViewModel() {
      return injectLoginViewModel(LoginViewModel_Factory.newInstance(loginRepository()));
    }

    /**
     * Constructed around the one LoginViewModel just built, so the activity's factory carries an
     * already-made view model.
     */
    private LoginViewModelFactory loginViewModelFactory() {
      return new LoginViewModelFactory(loginViewModel());
    }

    private LoginRepository injectLoginRepository(LoginRepository instance) {
      LoginRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      // A second, separate UserPrefs for this screen, distinct from the repository's, though both
      // share the cached SharedPreferences.
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Building the factory here runs the whole repository and view model chain at injection time,
     * including the first ApiInterface creation if none exists yet.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginViewModelFactory(instance, loginViewModelFactory());
      return instance;
    }
  }

  public static final class SignupActivitySubcomponentFactory implements ActivityBuldersModule_ContributeSignUpActivity.SignupActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SignupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeSignUpActivity.SignupActivitySubcomponent create(
        SignupActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignupActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Signup follows the login shape: a repository with ApiInterface, a fresh UserPrefs and Moshi
   * set afterwards, a view model with a BaseViewModel UserPrefs, and a factory assigned to the
   * activity.
   */
  public static final class SignupActivitySubcomponentImpl implements ActivityBuldersModule_ContributeSignUpActivity.SignupActivitySubcomponent {
    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SignupActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SignupActivity signUpActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * As with login, the repository is usable only after injectSignupRepository has set Moshi,
     * which happens before it reaches the view model.
     */
    private SignupRepository signupRepository() {
      return injectSignupRepository(SignupRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private SignupViewModel signupViewModel() {
      return injectSignupViewModel(SignupViewModel_Factory.newInstance(signupRepository()));
    }

    private SignupViewModelFactory signupViewModelFactory() {
      return new SignupViewModelFactory(signupViewModel());
    }

    private SignupRepository injectSignupRepository(SignupRepository instance) {
      SignupRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private SignupViewModel injectSignupViewModel(SignupViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(SignupActivity activity) {
      injectSignupActivity(activity);
    }

    private SignupActivity injectSignupActivity(SignupActivity instance) {
      // The factory argument is evaluated first, so the repository, view model and two UserPrefs
      // objects all exist before the activity field is written.
      SignupActivity_MembersInjector.injectSignupViewModelFactory(instance, signupViewModelFactory());
      return instance;
    }
  }

  public static final class DashboardActivitySubcomponentFactory implements ActivityBuldersModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeDashboardActivity.DashboardActivitySubcomponent create(
        DashboardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DashboardActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * DashboardActivity receives two things: a view-model factory built over a new
   * DashboardRepository and DashboardDataSource, and the component-wide WaitingRoomSocketManager.
   */
  public static final class DashboardActivitySubcomponentImpl implements ActivityBuldersModule_ContributeDashboardActivity.DashboardActivitySubcomponent {
    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DashboardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DashboardActivity dashboardActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The data source takes the shared ApiInterface and a new UserPrefs in its constructor; Moshi
     * is added afterwards by injectDashboardDataSource.
     */
    private DashboardDataSource dashboardDataSource() {
      return injectDashboardDataSource(DashboardDataSource_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    /**
     * Created with new and given no member injection, so its constructor argument is its only
     * configuration from this graph.
     */
    private DashboardRepository dashboardRepository() {
      return new DashboardRepository(dashboardDataSource());
    }

    /**
     * BaseViewModel's UserPrefs is injected after construction, like the other screens' view
     * models.
     */
    private DashBoardViewModel dashBoardViewModel() {
      return injectDashBoardViewModel(DashBoardViewModel_Factory.newInstance(dashboardRepository()));
    }

    private DashboardViewModelFactory dashboardViewModelFactory() {
      return new DashboardViewModelFactory(dashBoardViewModel());
    }

    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      // Assigned first, so building the view-model chain, including any first network setup,
      // happens before the socket manager is fetched.
      DashboardActivity_MembersInjector.injectDashboardViewModelFactory(instance, dashboardViewModelFactory());
      // The cached socket manager, the same object ChiefComplaintActivity receives. The first of
      // those two screens to be injected triggers its creation.
      DashboardActivity_MembersInjector.injectSocketService(instance, appComponentImpl.socketServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    private DashBoardViewModel injectDashBoardViewModel(DashBoardViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    private DashboardDataSource injectDashboardDataSource(DashboardDataSource instance) {
      DashboardDataSource_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }
  }

  public static final class SplashActivitySubcomponentFactory implements ActivityBuldersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Splash builds a view model with no repository. SplashViewModel_Factory.newInstance() takes no
   * arguments, so the view model's only dependency from this graph is the UserPrefs set through
   * BaseViewModel.
   */
  public static final class SplashActivitySubcomponentImpl implements ActivityBuldersModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashActivity splashActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * No ApiInterface is requested here, so injecting the splash screen does not create the
     * network stack.
     */
    private SplashViewModel splashViewModel() {
      return injectSplashViewModel(SplashViewModel_Factory.newInstance());
    }

    private SplashViewModelFactory splashViewModelFactory() {
      return new SplashViewModelFactory(splashViewModel());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSplashViewModelFactory(instance, splashViewModelFactory());
      return instance;
    }
  }

  public static final class OnBoardingActivitySubcomponentFactory implements ActivityBuldersModule_ContributeOnBoardingActivity.OnBoardingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnBoardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeOnBoardingActivity.OnBoardingActivitySubcomponent create(
        OnBoardingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OnBoardingActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * No view model for onboarding. The activity receives only a fresh UserPrefs, through a member
   * named prefsHelper.
   */
  public static final class OnBoardingActivitySubcomponentImpl implements ActivityBuldersModule_ContributeOnBoardingActivity.OnBoardingActivitySubcomponent {
    private final OnBoardingActivitySubcomponentImpl onBoardingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnBoardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OnBoardingActivity onBoardingActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }

    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      // The only object built for this screen. It wraps the shared SharedPreferences and Moshi, so
      // injecting it never touches the network.
      OnBoardingActivity_MembersInjector.injectPrefsHelper(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  public static final class VerifyOTPActivitySubcomponentFactory implements ActivityBuldersModule_ContributeVerifyOTPActivity.VerifyOTPActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VerifyOTPActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeVerifyOTPActivity.VerifyOTPActivitySubcomponent create(
        VerifyOTPActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VerifyOTPActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Differs from the login pattern: the repository is built from ApiInterface alone and receives
   * UserPrefs by member injection, while the view model takes UserPrefs as a constructor argument
   * as well as through BaseViewModel.
   */
  public static final class VerifyOTPActivitySubcomponentImpl implements ActivityBuldersModule_ContributeVerifyOTPActivity.VerifyOTPActivitySubcomponent {
    private final VerifyOTPActivitySubcomponentImpl verifyOTPActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VerifyOTPActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VerifyOTPActivity verifyOTPActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private VerifyOTPRepository verifyOTPRepository() {
      return injectVerifyOTPRepository(VerifyOTPRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get()));
    }

    /**
     * Example: one VerifyOTPActivity injection creates three UserPrefs: one injected into the
     * repository, one passed to the view model's constructor and one set by
     * BaseViewModel_MembersInjector. All three wrap the same cached SharedPreferences and Moshi.
     */
    private VerifyOTPViewModel verifyOTPViewModel() {
      return injectVerifyOTPViewModel(VerifyOTPViewModel_Factory.newInstance(verifyOTPRepository(), appComponentImpl.prefUtils()));
    }

    private VerifyOTPViewModelFactory verifyOTPViewModelFactory() {
      return new VerifyOTPViewModelFactory(verifyOTPViewModel());
    }

    /**
     * Moshi is set before UserPrefs. Both are assigned after the constructor returns, so the
     * repository's constructor sees neither.
     */
    private VerifyOTPRepository injectVerifyOTPRepository(VerifyOTPRepository instance) {
      VerifyOTPRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      VerifyOTPRepository_MembersInjector.injectPrefUtil(instance, appComponentImpl.prefUtils());
      return instance;
    }

    private VerifyOTPViewModel injectVerifyOTPViewModel(VerifyOTPViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(VerifyOTPActivity activity) {
      injectVerifyOTPActivity(activity);
    }

    private VerifyOTPActivity injectVerifyOTPActivity(VerifyOTPActivity instance) {
      VerifyOTPActivity_MembersInjector.injectVerifyOTPViewModelFactory(instance, verifyOTPViewModelFactory());
      return instance;
    }
  }

  public static final class UpdateProfileActivitySubcomponentFactory implements ActivityBuldersModule_ContributeUpdateProfileActivity.UpdateProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UpdateProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeUpdateProfileActivity.UpdateProfileActivitySubcomponent create(
        UpdateProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UpdateProfileActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The update-profile repository gets a DashboardDataSource of its own by member injection. It is
   * built the same way as the dashboard screen's but is a separate instance.
   */
  public static final class UpdateProfileActivitySubcomponentImpl implements ActivityBuldersModule_ContributeUpdateProfileActivity.UpdateProfileActivitySubcomponent {
    private final UpdateProfileActivitySubcomponentImpl updateProfileActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UpdateProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdateProfileActivity updateProfileActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Local copy of the dashboard data-source recipe. This subcomponent cannot reuse the dashboard
     * subcomponent's method, so the construction is repeated here.
     */
    private DashboardDataSource dashboardDataSource() {
      return injectDashboardDataSource(DashboardDataSource_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    /**
     * Constructor takes ApiInterface and a new UserPrefs; Moshi and the data source arrive later
     * in injectUpdateProfileRepository.
     */
    private UpdateProfileRepository updateProfileRepository() {
      return injectUpdateProfileRepository(UpdateProfileRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private UpdateProfileViewModel updateProfileViewModel() {
      return injectUpdateProfileViewModel(UpdateProfileViewModel_Factory.newInstance(updateProfileRepository()));
    }

    private UpdateProfileViewModelFactory updateProfileViewModelFactory() {
      return new UpdateProfileViewModelFactory(updateProfileViewModel());
    }

    private UpdateProfileRepository injectUpdateProfileRepository(
        UpdateProfileRepository instance) {
      // Moshi is set before the data source is built. The data source itself is fully
      // Moshi-injected inside dashboardDataSource() before it is handed over.
      UpdateProfileRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      // Example: one injection of this screen creates three UserPrefs: one for the repository's
      // constructor, one for the nested data source, and one for the view model through
      // BaseViewModel.
      UpdateProfileRepository_MembersInjector.injectDashboardDataSource(instance, dashboardDataSource());
      return instance;
    }

    private UpdateProfileViewModel injectUpdateProfileViewModel(UpdateProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(UpdateProfileActivity activity) {
      injectUpdateProfileActivity(activity);
    }

    private DashboardDataSource injectDashboardDataSource(DashboardDataSource instance) {
      DashboardDataSource_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private UpdateProfileActivity injectUpdateProfileActivity(UpdateProfileActivity instance) {
      UpdateProfileActivity_MembersInjector.injectUpdateProfileViewModelFactory(instance, updateProfileViewModelFactory());
      return instance;
    }
  }

  public static final class CreatePinActivitySubcomponentFactory implements ActivityBuldersModule_ContributeCreatePinActivity.CreatePinActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreatePinActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeCreatePinActivity.CreatePinActivitySubcomponent create(
        CreatePinActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CreatePinActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Create-PIN screen with no view model: the activity receives only a fresh UserPrefs.
   */
  public static final class CreatePinActivitySubcomponentImpl implements ActivityBuldersModule_ContributeCreatePinActivity.CreatePinActivitySubcomponent {
    private final CreatePinActivitySubcomponentImpl createPinActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CreatePinActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CreatePinActivity createPinActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CreatePinActivity activity) {
      injectCreatePinActivity(activity);
    }

    private CreatePinActivity injectCreatePinActivity(CreatePinActivity instance) {
      // No ApiInterface is requested, so this injection cannot trigger network setup.
      CreatePinActivity_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  public static final class EntryPinActivitySubcomponentFactory implements ActivityBuldersModule_ContributeEntryPinActivity.EntryPinActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EntryPinActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeEntryPinActivity.EntryPinActivitySubcomponent create(
        EntryPinActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EntryPinActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same shape as the create-PIN subcomponent but a separate class, so each screen gets its own
   * UserPrefs object.
   */
  public static final class EntryPinActivitySubcomponentImpl implements ActivityBuldersModule_ContributeEntryPinActivity.EntryPinActivitySubcomponent {
    private final EntryPinActivitySubcomponentImpl entryPinActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EntryPinActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EntryPinActivity entryPinActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EntryPinActivity activity) {
      injectEntryPinActivity(activity);
    }

    private EntryPinActivity injectEntryPinActivity(EntryPinActivity instance) {
      EntryPinActivity_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  public static final class PermissionActivitySubcomponentFactory implements ActivityBuldersModule_ContributePermissionActivity.PermissionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PermissionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributePermissionActivity.PermissionActivitySubcomponent create(
        PermissionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PermissionActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * PermissionActivity from the signup package receives a fresh UserPrefs and nothing else. Its
   * twin in the call package gets nothing at all.
   */
  public static final class PermissionActivitySubcomponentImpl implements ActivityBuldersModule_ContributePermissionActivity.PermissionActivitySubcomponent {
    private final PermissionActivitySubcomponentImpl permissionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PermissionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PermissionActivity permissionActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PermissionActivity activity) {
      injectPermissionActivity(activity);
    }

    private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
      PermissionActivity_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  public static final class ForgotPasswordActivitySubcomponentFactory implements ActivityBuldersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ForgotPasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent create(
        ForgotPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Forgot-password graph: repository with ApiInterface, UserPrefs and Moshi, then a view model,
   * then the factory assigned to the activity.
   */
  public static final class ForgotPasswordActivitySubcomponentImpl implements ActivityBuldersModule_ContributeForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private final ForgotPasswordActivitySubcomponentImpl forgotPasswordActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ForgotPasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ForgotPasswordActivity forgotPasswordActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private ForgotPasswordRepository forgotPasswordRepository() {
      // The repository gets its own UserPrefs in the constructor; the view model gets another
      // through BaseViewModel, so this screen holds two.
      return injectForgotPasswordRepository(ForgotPasswordRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private ForgotPasswordViewModel forgotPasswordViewModel() {
      return injectForgotPasswordViewModel(ForgotPasswordViewModel_Factory.newInstance(forgotPasswordRepository()));
    }

    private ForgotPasswordViewModelFactory forgotPasswordViewModelFactory() {
      return new ForgotPasswordViewModelFactory(forgotPasswordViewModel());
    }

    private ForgotPasswordRepository injectForgotPasswordRepository(
        ForgotPasswordRepository instance) {
      ForgotPasswordRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private ForgotPasswordViewModel injectForgotPasswordViewModel(
        ForgotPasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectForgotPasswordViewModelFactory(instance, forgotPasswordViewModelFactory());
      return instance;
    }
  }

  public static final class ChangePasswordActivitySubcomponentFactory implements ActivityBuldersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangePasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent create(
        ChangePasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangePasswordActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Change-password graph in the standard repository, view model and factory order. Every call to
   * inject() rebuilds all three.
   */
  public static final class ChangePasswordActivitySubcomponentImpl implements ActivityBuldersModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private final ChangePasswordActivitySubcomponentImpl changePasswordActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChangePasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangePasswordActivity changePasswordActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private ChangePasswordRepository changePasswordRepository() {
      // Needs the shared ApiInterface, so the first screen of this kind injected before any other
      // network screen builds the HTTP stack here.
      return injectChangePasswordRepository(ChangePasswordRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private ChangePasswordViewModel changePasswordViewModel(
        ) {
      return injectChangePasswordViewModel(ChangePasswordViewModel_Factory.newInstance(changePasswordRepository()));
    }

    private ChangePasswordViewModelFactory changePasswordViewModelFactory() {
      return new ChangePasswordViewModelFactory(changePasswordViewModel());
    }

    private ChangePasswordRepository injectChangePasswordRepository(
        ChangePasswordRepository instance) {
      ChangePasswordRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private ChangePasswordViewModel injectChangePasswordViewModel(
        ChangePasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectChangePasswordViewModelFactory(instance, changePasswordViewModelFactory());
      return instance;
    }
  }

  public static final class MembershipTypeActivitySubcomponentFactory implements ActivityBuldersModule_ContributeMembershipTypeActivity.MembershipTypeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MembershipTypeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeMembershipTypeActivity.MembershipTypeActivitySubcomponent create(
        MembershipTypeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MembershipTypeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Membership-type screen: its repository feeds a MembershipTypeViewModel whose factory is the
   * activity's only injected member.
   */
  public static final class MembershipTypeActivitySubcomponentImpl implements ActivityBuldersModule_ContributeMembershipTypeActivity.MembershipTypeActivitySubcomponent {
    private final MembershipTypeActivitySubcomponentImpl membershipTypeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MembershipTypeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MembershipTypeActivity membershipTypeActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private MembershipTypeRepository membershipTypeRepository() {
      return injectMembershipTypeRepository(MembershipTypeRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private MembershipTypeViewModel membershipTypeViewModel() {
      return injectMembershipTypeViewModel(MembershipTypeViewModel_Factory.newInstance(membershipTypeRepository()));
    }

    private MembershipTypeViewModelFactory membershipTypeViewModelFactory() {
      return new MembershipTypeViewModelFactory(membershipTypeViewModel());
    }

    private MembershipTypeActivity injectMembershipTypeActivity(MembershipTypeActivity instance) {
      // The factory is assigned at inject time, so the repository and view model already exist
      // before the activity uses this member.
      MembershipTypeActivity_MembersInjector.injectMembershipTypeViewModelFactory(instance, membershipTypeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(MembershipTypeActivity activity) {
      injectMembershipTypeActivity(activity);
    }

    private MembershipTypeRepository injectMembershipTypeRepository(
        MembershipTypeRepository instance) {
      MembershipTypeRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private MembershipTypeViewModel injectMembershipTypeViewModel(
        MembershipTypeViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  public static final class MembershipsActivitySubcomponentFactory implements ActivityBuldersModule_ContributeMembershipActivity.MembershipsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MembershipsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeMembershipActivity.MembershipsActivitySubcomponent create(
        MembershipsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MembershipsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * MembershipsActivity's view model is MembershipTypeProfileViewModel, built from two
   * repositories, and the activity also gets its own UserPrefs.
   */
  public static final class MembershipsActivitySubcomponentImpl implements ActivityBuldersModule_ContributeMembershipActivity.MembershipsActivitySubcomponent {
    private final MembershipsActivitySubcomponentImpl membershipsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MembershipsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MembershipsActivity membershipsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Same construction as the membership-type screen's repository, but owned by this subcomponent
     * and rebuilt per injection.
     */
    private MembershipTypeRepository membershipTypeRepository() {
      return injectMembershipTypeRepository(MembershipTypeRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private DashboardDataSource dashboardDataSource() {
      return injectDashboardDataSource(DashboardDataSource_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    /**
     * A DashboardRepository here is independent of the dashboard screen's; the two never share a
     * data source.
     */
    private DashboardRepository dashboardRepository() {
      return new DashboardRepository(dashboardDataSource());
    }

    private MembershipTypeProfileViewModel membershipTypeProfileViewModel(
        ) {
      // Arguments are evaluated left to right, so the membership-type repository and its UserPrefs
      // are built before the dashboard data source and repository.
      return injectMembershipTypeProfileViewModel(MembershipTypeProfileViewModel_Factory.newInstance(membershipTypeRepository(), dashboardRepository()));
    }

    private MembershipTypeProfileViewModelFactory membershipTypeProfileViewModelFactory() {
      return new MembershipTypeProfileViewModelFactory(membershipTypeProfileViewModel());
    }

    private MembershipsActivity injectMembershipsActivity(MembershipsActivity instance) {
      // The member named membershipTypeViewModelFactory receives a
      // MembershipTypeProfileViewModelFactory. The view-model chain is built before the activity's
      // UserPrefs is assigned on the next line.
      MembershipsActivity_MembersInjector.injectMembershipTypeViewModelFactory(instance, membershipTypeProfileViewModelFactory());
      // A separate UserPrefs for the activity itself. Example count for one injection: membership
      // repository, dashboard data source, view model and activity each hold their own, four in
      // all.
      MembershipsActivity_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(MembershipsActivity activity) {
      injectMembershipsActivity(activity);
    }

    private MembershipTypeRepository injectMembershipTypeRepository(
        MembershipTypeRepository instance) {
      MembershipTypeRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private DashboardDataSource injectDashboardDataSource(DashboardDataSource instance) {
      DashboardDataSource_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private MembershipTypeProfileViewModel injectMembershipTypeProfileViewModel(
        MembershipTypeProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  public static final class FamilyMemberAddDetailsActivitySubcomponentFactory implements ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity.FamilyMemberAddDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FamilyMemberAddDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity.FamilyMemberAddDetailsActivitySubcomponent create(
        FamilyMemberAddDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FamilyMemberAddDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Add-details screen for family members: a FamilyMemberDetailsRepository feeds a
   * FamilyMemberDetailsViewModel whose factory is assigned to the activity.
   */
  public static final class FamilyMemberAddDetailsActivitySubcomponentImpl implements ActivityBuldersModule_ContributeFamilyMemberAddDetailsActivity.FamilyMemberAddDetailsActivitySubcomponent {
    private final FamilyMemberAddDetailsActivitySubcomponentImpl familyMemberAddDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FamilyMemberAddDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FamilyMemberAddDetailsActivity familyMemberAddDetailsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private FamilyMemberDetailsRepository familyMemberDetailsRepository() {
      // The constructor takes ApiInterface and a new UserPrefs; Moshi is added afterwards, before
      // the repository reaches the view model.
      return injectFamilyMemberDetailsRepository(FamilyMemberDetailsRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private FamilyMemberDetailsViewModel familyMemberDetailsViewModel(
        ) {
      return injectFamilyMemberDetailsViewModel(FamilyMemberDetailsViewModel_Factory.newInstance(familyMemberDetailsRepository()));
    }

    private FamilyMemberDetailsViewModelFactory familyMemberDetailsViewModelFactory() {
      return new FamilyMemberDetailsViewModelFactory(familyMemberDetailsViewModel());
    }

    private FamilyMemberDetailsRepository injectFamilyMemberDetailsRepository(
        FamilyMemberDetailsRepository instance) {
      FamilyMemberDetailsRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private FamilyMemberDetailsViewModel injectFamilyMemberDetailsViewModel(
        FamilyMemberDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(FamilyMemberAddDetailsActivity activity) {
      injectFamilyMemberAddDetailsActivity(activity);
    }

    private FamilyMemberAddDetailsActivity injectFamilyMemberAddDetailsActivity(
        FamilyMemberAddDetailsActivity instance) {
      FamilyMemberAddDetailsActivity_MembersInjector.injectFamilyMemberDetailsViewModelFactory(instance, familyMemberDetailsViewModelFactory());
      return instance;
    }
  }

  public static final class ChiefComplaintActivitySubcomponentFactory implements ActivityBuldersModule_ContributeChiefComplaintsActivity.ChiefComplaintActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChiefComplaintActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeChiefComplaintsActivity.ChiefComplaintActivitySubcomponent create(
        ChiefComplaintActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChiefComplaintActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Chief-complaint screen: a repository and view model that both take UserPrefs in several ways,
   * plus the shared WaitingRoomSocketManager.
   */
  public static final class ChiefComplaintActivitySubcomponentImpl implements ActivityBuldersModule_ContributeChiefComplaintsActivity.ChiefComplaintActivitySubcomponent {
    private final ChiefComplaintActivitySubcomponentImpl chiefComplaintActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChiefComplaintActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChiefComplaintActivity chiefComplaintActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private ChiefComplaintRepository chiefComplaintRepository() {
      return injectChiefComplaintRepository(ChiefComplaintRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private ChiefComplaintViewModel chiefComplaintViewModel(
        ) {
      // Example: one injection of this screen creates four UserPrefs: the repository's constructor
      // argument, the repository's injected prefUtil, the view model's constructor argument and
      // the BaseViewModel member.
      return injectChiefComplaintViewModel(ChiefComplaintViewModel_Factory.newInstance(chiefComplaintRepository(), appComponentImpl.prefUtils()));
    }

    private ChiefComplaintModelFactory chiefComplaintModelFactory() {
      return new ChiefComplaintModelFactory(chiefComplaintViewModel());
    }

    private ChiefComplaintRepository injectChiefComplaintRepository(
        ChiefComplaintRepository instance) {
      ChiefComplaintRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      // Set after Moshi, so this repository holds two UserPrefs objects: one from its constructor
      // and this injected one.
      ChiefComplaintRepository_MembersInjector.injectPrefUtil(instance, appComponentImpl.prefUtils());
      return instance;
    }

    private ChiefComplaintViewModel injectChiefComplaintViewModel(
        ChiefComplaintViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(ChiefComplaintActivity activity) {
      injectChiefComplaintActivity(activity);
    }

    private ChiefComplaintActivity injectChiefComplaintActivity(
        ChiefComplaintActivity instance) {
      // The factory is assigned before the socket manager, so the repository and view model chain
      // is built before the cached socket manager is fetched.
      ChiefComplaintActivity_MembersInjector.injectChiefComplaintModelFactory(instance, chiefComplaintModelFactory());
      // Same cached instance DashboardActivity receives. If this screen is injected first, this
      // call creates the socket manager.
      ChiefComplaintActivity_MembersInjector.injectSocketService(instance, appComponentImpl.socketServiceProvider.get());
      return instance;
    }
  }

  public static final class PhotoExpandedViewTagActivitySubcomponentFactory implements ActivityBuldersModule_ContributePhotoExpandedViewTagActivity.PhotoExpandedViewTagActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhotoExpandedViewTagActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributePhotoExpandedViewTagActivity.PhotoExpandedViewTagActivitySubcomponent create(
        PhotoExpandedViewTagActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PhotoExpandedViewTagActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Photo-expanded screen in the standard shape: a repository with ApiInterface, UserPrefs and
   * Moshi, a view model, then the factory assigned to the activity.
   */
  public static final class PhotoExpandedViewTagActivitySubcomponentImpl implements ActivityBuldersModule_ContributePhotoExpandedViewTagActivity.PhotoExpandedViewTagActivitySubcomponent {
    private final PhotoExpandedViewTagActivitySubcomponentImpl photoExpandedViewTagActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PhotoExpandedViewTagActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PhotoExpandedViewTagActivity photoExpandedViewTagActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private PhotoExpandedViewRepository photoExpandedViewRepository() {
      // Each injection builds a fresh repository, so nothing in it outlives the activity instance
      // it was built for.
      return injectPhotoExpandedViewRepository(PhotoExpandedViewRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private PhotoExpandedViewModel photoExpandedViewModel(
        ) {
      return injectPhotoExpandedViewModel(PhotoExpandedViewModel_Factory.newInstance(photoExpandedViewRepository()));
    }

    private PhotoExpandedViewModelFactory photoExpandedViewModelFactory() {
      return new PhotoExpandedViewModelFactory(photoExpandedViewModel());
    }

    private PhotoExpandedViewRepository injectPhotoExpandedViewRepository(
        PhotoExpandedViewRepository instance) {
      PhotoExpandedViewRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private PhotoExpandedViewModel injectPhotoExpandedViewModel(
        PhotoExpandedViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(PhotoExpandedViewTagActivity activity) {
      injectPhotoExpandedViewTagActivity(activity);
    }

    private PhotoExpandedViewTagActivity injectPhotoExpandedViewTagActivity(
        PhotoExpandedViewTagActivity instance) {
      PhotoExpandedViewTagActivity_MembersInjector.injectPhotoExpandedViewModelFactory(instance, photoExpandedViewModelFactory());
      return instance;
    }
  }

  public static final class CallActivitySubcomponentFactory implements ActivityBuldersModule_ContributeCallActivity.CallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeCallActivity.CallActivitySubcomponent create(
        CallActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CallActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Call screen: a CallViewRepository feeds a CallViewModel, and only that model's factory is
   * assigned to the activity.
   */
  public static final class CallActivitySubcomponentImpl implements ActivityBuldersModule_ContributeCallActivity.CallActivitySubcomponent {
    private final CallActivitySubcomponentImpl callActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CallActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CallActivity callActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private CallViewRepository callViewRepository() {
      // The ApiInterface here is the shared cached one; only the repository and its UserPrefs are
      // new.
      return injectCallViewRepository(CallViewRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private CallViewModel callViewModel() {
      return injectCallViewModel(CallViewModel_Factory.newInstance(callViewRepository()));
    }

    private CallViewModelFactory callViewModelFactory() {
      return new CallViewModelFactory(callViewModel());
    }

    private CallViewRepository injectCallViewRepository(CallViewRepository instance) {
      CallViewRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private CallViewModel injectCallViewModel(CallViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(CallActivity activity) {
      injectCallActivity(activity);
    }

    private CallActivity injectCallActivity(CallActivity instance) {
      CallActivity_MembersInjector.injectCallViewModelFactory(instance, callViewModelFactory());
      return instance;
    }
  }

  public static final class PermissionsActivitySubcomponentFactory implements ActivityBuldersModule_ContributePermission.PermissionsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PermissionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributePermission.PermissionsActivitySubcomponent create(
        PermissionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PermissionsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * PermissionsActivity needs no dependencies. The subcomponent exists only so dispatch finds a
   * factory for that class.
   */
  public static final class PermissionsActivitySubcomponentImpl implements ActivityBuldersModule_ContributePermission.PermissionsActivitySubcomponent {
    private final PermissionsActivitySubcomponentImpl permissionsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PermissionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PermissionsActivity permissionsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Intentionally does nothing: the activity is accepted and left unchanged.
     */
    @Override
    public void inject(PermissionsActivity activity) {
    }
  }

  public static final class ChatActivitySubcomponentFactory implements ActivityBuldersModule_ContributeChatActivity.ChatActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChatActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeChatActivity.ChatActivitySubcomponent create(
        ChatActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChatActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Chat screen: a ChatAttachmentViewRepository feeds a ChatAttachmentViewModel whose factory the
   * activity receives.
   */
  public static final class ChatActivitySubcomponentImpl implements ActivityBuldersModule_ContributeChatActivity.ChatActivitySubcomponent {
    private final ChatActivitySubcomponentImpl chatActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChatActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatActivity chatActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private ChatAttachmentViewRepository chatAttachmentViewRepository() {
      // Receives ApiInterface and a fresh UserPrefs in the constructor; Moshi is added by
      // injectChatAttachmentViewRepository.
      return injectChatAttachmentViewRepository(ChatAttachmentViewRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private ChatAttachmentViewModel chatAttachmentViewModel(
        ) {
      return injectChatAttachmentViewModel(ChatAttachmentViewModel_Factory.newInstance(chatAttachmentViewRepository()));
    }

    private ChatAttachmentViewModelFactory chatAttachmentViewModelFactory() {
      return new ChatAttachmentViewModelFactory(chatAttachmentViewModel());
    }

    private ChatAttachmentViewRepository injectChatAttachmentViewRepository(
        ChatAttachmentViewRepository instance) {
      ChatAttachmentViewRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private ChatAttachmentViewModel injectChatAttachmentViewModel(
        ChatAttachmentViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      ChatActivity_MembersInjector.injectChatAttachmentViewModelFactory(instance, chatAttachmentViewModelFactory());
      return instance;
    }
  }

  public static final class MessageInfoActivitySubcomponentFactory implements ActivityBuldersModule_ContributeMessageInfoActivity.MessageInfoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeMessageInfoActivity.MessageInfoActivitySubcomponent create(
        MessageInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MessageInfoActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * MessageInfoActivity has no injected members. Its subcomponent, like the permissions one, only
   * satisfies the dispatch lookup.
   */
  public static final class MessageInfoActivitySubcomponentImpl implements ActivityBuldersModule_ContributeMessageInfoActivity.MessageInfoActivitySubcomponent {
    private final MessageInfoActivitySubcomponentImpl messageInfoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MessageInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageInfoActivity messageInfoActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Empty, so MessageInfoActivity gets nothing from this graph.
     */
    @Override
    public void inject(MessageInfoActivity activity) {
    }
  }

  public static final class AddEditMedicationActivitySubcomponentFactory implements ActivityBuldersModule_ContributeAddEditMedicationActivity.AddEditMedicationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddEditMedicationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeAddEditMedicationActivity.AddEditMedicationActivitySubcomponent create(
        AddEditMedicationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddEditMedicationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Add/edit medication screen: a MedicationRepository, then a MedicationViewModel, then the
   * factory assigned to the activity.
   */
  public static final class AddEditMedicationActivitySubcomponentImpl implements ActivityBuldersModule_ContributeAddEditMedicationActivity.AddEditMedicationActivitySubcomponent {
    private final AddEditMedicationActivitySubcomponentImpl addEditMedicationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AddEditMedicationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddEditMedicationActivity addEditMedicationActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private MedicationRepository medicationRepository() {
      return injectMedicationRepository(MedicationRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private MedicationViewModel medicationViewModel(
        ) {
      return injectMedicationViewModel(MedicationViewModel_Factory.newInstance(medicationRepository()));
    }

    private MedicationViewModelFactory medicationViewModelFactory() {
      return new MedicationViewModelFactory(medicationViewModel());
    }

    private AddEditMedicationActivity injectAddEditMedicationActivity(
        AddEditMedicationActivity instance) {
      // Building the factory constructs the repository and view model at injection time, not when
      // the activity first asks for the view model.
      AddEditMedicationActivity_MembersInjector.injectMedicationViewModelFactory(instance, medicationViewModelFactory());
      return instance;
    }

    @Override
    public void inject(AddEditMedicationActivity activity) {
      injectAddEditMedicationActivity(activity);
    }

    private MedicationRepository injectMedicationRepository(MedicationRepository instance) {
      MedicationRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private MedicationViewModel injectMedicationViewModel(MedicationViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  public static final class PasswordSecurityActivitySubcomponentFactory implements ActivityBuldersModule_ContributePasswordSecurityActivity.PasswordSecurityActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PasswordSecurityActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributePasswordSecurityActivity.PasswordSecurityActivitySubcomponent create(
        PasswordSecurityActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PasswordSecurityActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Password-security screen receives only a fresh UserPrefs and no view model.
   */
  public static final class PasswordSecurityActivitySubcomponentImpl implements ActivityBuldersModule_ContributePasswordSecurityActivity.PasswordSecurityActivitySubcomponent {
    private final PasswordSecurityActivitySubcomponentImpl passwordSecurityActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PasswordSecurityActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PasswordSecurityActivity passwordSecurityActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PasswordSecurityActivity activity) {
      injectPasswordSecurityActivity(activity);
    }

    private PasswordSecurityActivity injectPasswordSecurityActivity(
        PasswordSecurityActivity instance) {
      PasswordSecurityActivity_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  public static final class PinChangeActivitySubcomponentFactory implements ActivityBuldersModule_ContributePinChangeActivity.PinChangeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PinChangeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributePinChangeActivity.PinChangeActivitySubcomponent create(
        PinChangeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PinChangeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * PIN-change screen, likewise given only its own UserPrefs.
   */
  public static final class PinChangeActivitySubcomponentImpl implements ActivityBuldersModule_ContributePinChangeActivity.PinChangeActivitySubcomponent {
    private final PinChangeActivitySubcomponentImpl pinChangeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PinChangeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PinChangeActivity pinChangeActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PinChangeActivity activity) {
      injectPinChangeActivity(activity);
    }

    private PinChangeActivity injectPinChangeActivity(PinChangeActivity instance) {
      PinChangeActivity_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  public static final class FamilyMembersListActivitySubcomponentFactory implements ActivityBuldersModule_ContributeFamilyMembersListActivity.FamilyMembersListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FamilyMembersListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeFamilyMembersListActivity.FamilyMembersListActivitySubcomponent create(
        FamilyMembersListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FamilyMembersListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same repository and view-model recipe as the add-details screen but a separate subcomponent,
   * so the two screens never share a FamilyMemberDetailsViewModel.
   */
  public static final class FamilyMembersListActivitySubcomponentImpl implements ActivityBuldersModule_ContributeFamilyMembersListActivity.FamilyMembersListActivitySubcomponent {
    private final FamilyMembersListActivitySubcomponentImpl familyMembersListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FamilyMembersListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FamilyMembersListActivity familyMembersListActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private FamilyMemberDetailsRepository familyMemberDetailsRepository() {
      return injectFamilyMemberDetailsRepository(FamilyMemberDetailsRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private FamilyMemberDetailsViewModel familyMemberDetailsViewModel(
        ) {
      return injectFamilyMemberDetailsViewModel(FamilyMemberDetailsViewModel_Factory.newInstance(familyMemberDetailsRepository()));
    }

    private FamilyMemberDetailsViewModelFactory familyMemberDetailsViewModelFactory() {
      return new FamilyMemberDetailsViewModelFactory(familyMemberDetailsViewModel());
    }

    private FamilyMemberDetailsRepository injectFamilyMemberDetailsRepository(
        FamilyMemberDetailsRepository instance) {
      FamilyMemberDetailsRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private FamilyMemberDetailsViewModel injectFamilyMemberDetailsViewModel(
        FamilyMemberDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    private FamilyMembersListActivity injectFamilyMembersListActivity(
        FamilyMembersListActivity instance) {
      // The member named familyMemberViewModelFactory receives the
      // FamilyMemberDetailsViewModelFactory built just above.
      FamilyMembersListActivity_MembersInjector.injectFamilyMemberViewModelFactory(instance, familyMemberDetailsViewModelFactory());
      return instance;
    }

    @Override
    public void inject(FamilyMembersListActivity activity) {
      injectFamilyMembersListActivity(activity);
    }
  }

  public static final class NotificationActivitySubcomponentFactory implements ActivityBuldersModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeNotificationActivity.NotificationActivitySubcomponent create(
        NotificationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Notification screen: a NotificationRepository feeds a NotificationViewModel whose factory is
   * assigned to the activity.
   */
  public static final class NotificationActivitySubcomponentImpl implements ActivityBuldersModule_ContributeNotificationActivity.NotificationActivitySubcomponent {
    private final NotificationActivitySubcomponentImpl notificationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NotificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationActivity notificationActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private NotificationRepository notificationRepository() {
      // Constructor takes the shared ApiInterface and a new UserPrefs; Moshi follows by member
      // injection.
      return injectNotificationRepository(NotificationRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private NotificationViewModel notificationViewModel(
        ) {
      return injectNotificationViewModel(NotificationViewModel_Factory.newInstance(notificationRepository()));
    }

    private NotificationViewModelFactory notificationViewModelFactory() {
      return new NotificationViewModelFactory(notificationViewModel());
    }

    private NotificationRepository injectNotificationRepository(
        NotificationRepository instance) {
      NotificationRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private NotificationViewModel injectNotificationViewModel(
        NotificationViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectNotificationViewModelFactory(instance, notificationViewModelFactory());
      return instance;
    }
  }

  public static final class PreferencesActivitySubcomponentFactory implements ActivityBuldersModule_ContributePreferenceActivity.PreferencesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PreferencesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributePreferenceActivity.PreferencesActivitySubcomponent create(
        PreferencesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PreferencesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Preferences screen in the standard shape: repository, view model, factory, all rebuilt on each
   * inject().
   */
  public static final class PreferencesActivitySubcomponentImpl implements ActivityBuldersModule_ContributePreferenceActivity.PreferencesActivitySubcomponent {
    private final PreferencesActivitySubcomponentImpl preferencesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PreferencesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PreferencesActivity preferencesActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private PreferencesRepository preferencesRepository() {
      // The repository's UserPrefs and the view model's BaseViewModel UserPrefs are separate
      // objects over the same SharedPreferences.
      return injectPreferencesRepository(PreferencesRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private PreferencesViewModel preferencesViewModel(
        ) {
      return injectPreferencesViewModel(PreferencesViewModel_Factory.newInstance(preferencesRepository()));
    }

    private PreferencesViewModelFactory preferencesViewModelFactory() {
      return new PreferencesViewModelFactory(preferencesViewModel());
    }

    private PreferencesActivity injectPreferencesActivity(PreferencesActivity instance) {
      PreferencesActivity_MembersInjector.injectPreferencesViewModelFactory(instance, preferencesViewModelFactory());
      return instance;
    }

    @Override
    public void inject(PreferencesActivity activity) {
      injectPreferencesActivity(activity);
    }

    private PreferencesRepository injectPreferencesRepository(PreferencesRepository instance) {
      PreferencesRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private PreferencesViewModel injectPreferencesViewModel(PreferencesViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  public static final class GetHelpActivitySubcomponentFactory implements ActivityBuldersModule_ContributeGetHelpActivity.GetHelpActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GetHelpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeGetHelpActivity.GetHelpActivitySubcomponent create(
        GetHelpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GetHelpActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Get-help screen: a GetHelpRepository feeds a GetHelpViewModel whose factory the activity
   * receives.
   */
  public static final class GetHelpActivitySubcomponentImpl implements ActivityBuldersModule_ContributeGetHelpActivity.GetHelpActivitySubcomponent {
    private final GetHelpActivitySubcomponentImpl getHelpActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GetHelpActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GetHelpActivity getHelpActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private GetHelpRepository getHelpRepository() {
      // Needs ApiInterface, so this screen can also be the one that first builds the HTTP stack.
      return injectGetHelpRepository(GetHelpRepository_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private GetHelpViewModel getHelpViewModel(
        ) {
      return injectGetHelpViewModel(GetHelpViewModel_Factory.newInstance(getHelpRepository()));
    }

    private GetHelpViewModelFactory getHelpViewModelFactory() {
      return new GetHelpViewModelFactory(getHelpViewModel());
    }

    private GetHelpRepository injectGetHelpRepository(GetHelpRepository instance) {
      GetHelpRepository_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private GetHelpViewModel injectGetHelpViewModel(GetHelpViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }

    @Override
    public void inject(GetHelpActivity activity) {
      injectGetHelpActivity(activity);
    }

    private GetHelpActivity injectGetHelpActivity(GetHelpActivity instance) {
      GetHelpActivity_MembersInjector.injectGetHelpViewModelFactory(instance, getHelpViewModelFactory());
      return instance;
    }
  }

  public static final class VisitDetailActivitySubcomponentFactory implements ActivityBuldersModule_ContributeVisitDetailActivity.VisitDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VisitDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuldersModule_ContributeVisitDetailActivity.VisitDetailActivitySubcomponent create(
        VisitDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VisitDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Visit-detail screen reuses the dashboard data path: a new DashboardDataSource inside a new
   * DashboardRepository feeds VisitDetailViewModel.
   */
  public static final class VisitDetailActivitySubcomponentImpl implements ActivityBuldersModule_ContributeVisitDetailActivity.VisitDetailActivitySubcomponent {
    private final VisitDetailActivitySubcomponentImpl visitDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VisitDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VisitDetailActivity visitDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    private DashboardDataSource dashboardDataSource() {
      return injectDashboardDataSource(DashboardDataSource_Factory.newInstance(appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.prefUtils()));
    }

    private DashboardRepository dashboardRepository() {
      // Independent of the dashboard screen's repository; created with new and configured only by
      // its data source argument.
      return new DashboardRepository(dashboardDataSource());
    }

    private VisitDetailViewModel visitDetailViewModel() {
      // Example: one injection of this screen creates two UserPrefs, one for the data source's
      // constructor and one for the view model through BaseViewModel.
      return injectVisitDetailViewModel(VisitDetailViewModel_Factory.newInstance(dashboardRepository()));
    }

    private VisitDetailViewModelFactory visitDetailViewModelFactory() {
      return new VisitDetailViewModelFactory(visitDetailViewModel());
    }

    private VisitDetailActivity injectVisitDetailActivity(VisitDetailActivity instance) {
      VisitDetailActivity_MembersInjector.injectVisitDetailViewModelFactory(instance, visitDetailViewModelFactory());
      return instance;
    }

    @Override
    public void inject(VisitDetailActivity activity) {
      injectVisitDetailActivity(activity);
    }

    private DashboardDataSource injectDashboardDataSource(DashboardDataSource instance) {
      DashboardDataSource_MembersInjector.injectMoshi(instance, appComponentImpl.providesMoshiProvider.get());
      return instance;
    }

    private VisitDetailViewModel injectVisitDetailViewModel(VisitDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectPrefUtils(instance, appComponentImpl.prefUtils());
      return instance;
    }
  }

  /**
   * Factory for the service subcomponent; it rejects a null service like the activity factories
   * do.
   */
  public static final class FCMServiceSubcomponentFactory implements ServiceModule_ContributeMyService.FCMServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FCMServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_ContributeMyService.FCMServiceSubcomponent create(FCMService instance) {
      Preconditions.checkNotNull(instance);
      return new FCMServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * FCMService's graph is a single UserPrefs, with no repository or view model.
   */
  public static final class FCMServiceSubcomponentImpl implements ServiceModule_ContributeMyService.FCMServiceSubcomponent {
    private final FCMServiceSubcomponentImpl fCMServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FCMServiceSubcomponentImpl(AppComponentImpl appComponentImpl, FCMService fcmService) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FCMService service) {
      injectFCMService(service);
    }

    private FCMService injectFCMService(FCMService instance) {
      // Direct field write, so FCMService.prefUtils must be accessible from this package. Each
      // injection of a service instance gives it a new UserPrefs over the shared
      // SharedPreferences.
      instance.prefUtils = appComponentImpl.prefUtils();
      return instance;
    }
  }

  /**
   * Collects the three modules before build(). Only appModule is required; the other two fall back
   * to instances made with their no-argument constructors.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException immediately, rather than failing later inside
     * build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; when never called, build() creates a default NetModule.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Optional; when never called, build() creates a default RetrofitModule.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Example: builder().appModule(m).build() yields a component with a default NetModule and
     * RetrofitModule. builder().build() throws IllegalStateException whose message is AppModule's
     * canonical name followed by " must be set".
     */
    public AppComponent build() {
      // AppModule cannot be defaulted because it is the source of the Application the
      // SharedPreferences provider depends on.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        // The default is stored back into the builder, so a later build() on the same builder
        // reuses this NetModule instance.
        this.netModule = new NetModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // A second build() on the same builder returns a new component using the same module
      // instances, but with its own DoubleCheck caches and so its own SharedPreferences, Moshi,
      // network stack and socket manager.
      return new AppComponentImpl(appModule, netModule, retrofitModule);
    }
  }
}
