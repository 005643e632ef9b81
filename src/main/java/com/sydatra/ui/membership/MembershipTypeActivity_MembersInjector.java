/*
 * Injects the view-model factory into a MembershipTypeActivity. It holds a provider of factories,
 * and each injectMembers call asks that provider for a factory and assigns it to the activity's
 * public field through the static helper. create only wraps a provider in a new injector.
 */
package com.sydatra.ui.membership;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MembershipTypeActivity_MembersInjector implements MembersInjector<MembershipTypeActivity> {
    private final Provider<MembershipTypeViewModelFactory> membershipTypeViewModelFactoryProvider;

    public MembershipTypeActivity_MembersInjector(Provider<MembershipTypeViewModelFactory> provider) {
        this.membershipTypeViewModelFactoryProvider = provider;
    }

    public static MembersInjector<MembershipTypeActivity> create(Provider<MembershipTypeViewModelFactory> provider) {
        return new MembershipTypeActivity_MembersInjector(provider);
    }

    public static void injectMembershipTypeViewModelFactory(MembershipTypeActivity membershipTypeActivity, MembershipTypeViewModelFactory membershipTypeViewModelFactory) {
        membershipTypeActivity.membershipTypeViewModelFactory = membershipTypeViewModelFactory;
    }

    public void injectMembers(MembershipTypeActivity membershipTypeActivity) {
        // The provider is queried on every injection, so each activity instance gets whatever
        // factory the provider supplies at that moment.
        injectMembershipTypeViewModelFactory(membershipTypeActivity, this.membershipTypeViewModelFactoryProvider.get());
    }
}
