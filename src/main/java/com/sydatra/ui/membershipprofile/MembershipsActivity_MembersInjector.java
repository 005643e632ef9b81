/*
 * Injects an existing MembershipsActivity by writing two of its fields directly: the view model
 * factory and the UserPrefs. Each static inject method sets one field, and injectMembers fetches
 * both values from their providers and sets them in that order. Until injectMembers runs, the
 * fields keep whatever values they had, so the activity can rely on them only after injection.
 */
package com.sydatra.ui.membershipprofile;

import app.ui.UserPrefs;

import javax.inject.Provider;

public final class MembershipsActivity_MembersInjector implements dagger.MembersInjector<MembershipsActivity> {
   private final Provider<MembershipTypeProfileViewModelFactory> membershipTypeViewModelFactoryProvider;
   private final Provider<UserPrefs> prefUtilsProvider;

   public MembershipsActivity_MembersInjector(Provider<MembershipTypeProfileViewModelFactory> membershipTypeViewModelFactoryProvider, Provider<UserPrefs> prefUtilsProvider) {
      this.membershipTypeViewModelFactoryProvider = membershipTypeViewModelFactoryProvider;
      this.prefUtilsProvider = prefUtilsProvider;
   }

   public static dagger.MembersInjector<MembershipsActivity> create(Provider<MembershipTypeProfileViewModelFactory> provider, Provider<UserPrefs> provider1) {
      return new MembershipsActivity_MembersInjector(provider, provider1);
   }

   /**
    * Assigns the field directly, so the activity must declare it with at least package access.
    */
   public static void injectMembershipTypeViewModelFactory(MembershipsActivity activity, MembershipTypeProfileViewModelFactory membershipTypeViewModelFactory) {
      activity.membershipTypeViewModelFactory = membershipTypeViewModelFactory;
   }

   public static void injectPrefUtils(MembershipsActivity activity, UserPrefs prefUtils) {
      activity.prefUtils = prefUtils;
   }

   public void injectMembers(MembershipsActivity activity) {
      injectMembershipTypeViewModelFactory(activity, this.membershipTypeViewModelFactoryProvider.get());
      injectPrefUtils(activity, this.prefUtilsProvider.get());
   }
}
