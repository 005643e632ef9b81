/*
 * Builds MembershipTypeProfileViewModel for dependency injection in two steps. newInstance runs
 * the constructor with the membership and dashboard repositories, then get() sets the UserPrefs
 * through BaseViewModel_MembersInjector. The preferences are not a constructor argument, so they
 * are only in place after construction has returned.
 */
package com.sydatra.ui.membershipprofile;

import com.sydatra.data.remote.DashboardRepository;
import com.sydatra.data.remote.MembershipTypeRepository;
import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import app.ui.UserPrefs;

import javax.inject.Provider;

public final class MembershipTypeProfileViewModel_Factory implements Provider {
   private final Provider<DashboardRepository> dashboardRepositoryProvider;
   private final Provider<MembershipTypeRepository> membershipRepositoryProvider;
   private final Provider<UserPrefs> prefUtilsProvider;

   public MembershipTypeProfileViewModel_Factory(Provider<MembershipTypeRepository> membershipRepositoryProvider, Provider<DashboardRepository> dashboardRepositoryProvider, Provider<UserPrefs> prefUtilsProvider) {
      this.membershipRepositoryProvider = membershipRepositoryProvider;
      this.dashboardRepositoryProvider = dashboardRepositoryProvider;
      this.prefUtilsProvider = prefUtilsProvider;
   }

   public static MembershipTypeProfileViewModel_Factory create(Provider<MembershipTypeRepository> provider, Provider<DashboardRepository> provider1, Provider<UserPrefs> provider2) {
      return new MembershipTypeProfileViewModel_Factory(provider, provider1, provider2);
   }

   /**
    * Returns a model whose prefs are not set yet; a caller using this outside get() has to inject
    * them itself.
    */
   public static MembershipTypeProfileViewModel newInstance(MembershipTypeRepository repository, DashboardRepository repository1) {
      return new MembershipTypeProfileViewModel(repository, repository1);
   }

   @Override
   public MembershipTypeProfileViewModel get() {
      // Each get() builds a new view model and calls every provider again.
      MembershipTypeProfileViewModel model = newInstance(this.membershipRepositoryProvider.get(), this.dashboardRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectPrefUtils(model, this.prefUtilsProvider.get());
      return model;
   }
}
