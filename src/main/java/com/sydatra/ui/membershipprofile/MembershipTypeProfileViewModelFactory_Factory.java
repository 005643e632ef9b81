/*
 * Supplies MembershipTypeProfileViewModelFactory instances for dependency injection: get() takes a
 * view model from the wrapped provider and passes it to newInstance, which calls the factory's
 * constructor.
 */
package com.sydatra.ui.membershipprofile;

import javax.inject.Provider;

public final class MembershipTypeProfileViewModelFactory_Factory implements Provider {
   private final Provider<MembershipTypeProfileViewModel> membershipTypeViewModelProvider;

   public MembershipTypeProfileViewModelFactory_Factory(Provider<MembershipTypeProfileViewModel> membershipTypeViewModelProvider) {
      this.membershipTypeViewModelProvider = membershipTypeViewModelProvider;
   }

   public static MembershipTypeProfileViewModelFactory_Factory create(Provider<MembershipTypeProfileViewModel> provider) {
      return new MembershipTypeProfileViewModelFactory_Factory(provider);
   }

   public static MembershipTypeProfileViewModelFactory newInstance(MembershipTypeProfileViewModel model) {
      return new MembershipTypeProfileViewModelFactory(model);
   }

   @Override
   public MembershipTypeProfileViewModelFactory get() {
      return newInstance(this.membershipTypeViewModelProvider.get());
   }
}
