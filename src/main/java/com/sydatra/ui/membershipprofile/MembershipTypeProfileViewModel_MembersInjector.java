/*
 * Fills in the UserPrefs of a MembershipTypeProfileViewModel that already exists, through
 * BaseViewModel_MembersInjector, the same step MembershipTypeProfileViewModel_Factory.get()
 * performs after construction. injectMembers reads the provider on every call.
 */
package com.sydatra.ui.membershipprofile;

import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import app.ui.UserPrefs;

import javax.inject.Provider;

public final class MembershipTypeProfileViewModel_MembersInjector implements dagger.MembersInjector<MembershipTypeProfileViewModel> {
   private final Provider<UserPrefs> prefUtilsProvider;

   public MembershipTypeProfileViewModel_MembersInjector(Provider<UserPrefs> prefUtilsProvider) {
      this.prefUtilsProvider = prefUtilsProvider;
   }

   public static dagger.MembersInjector<MembershipTypeProfileViewModel> create(Provider<UserPrefs> provider) {
      return new MembershipTypeProfileViewModel_MembersInjector(provider);
   }

   public void injectMembers(MembershipTypeProfileViewModel model) {
      BaseViewModel_MembersInjector.injectPrefUtils(model, this.prefUtilsProvider.get());
   }
}
