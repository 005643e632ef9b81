/*
 * Supplies MembershipTypeViewModelFactory instances. On each get, it pulls a view model from its
 * provider and passes it to the factory's constructor through newInstance. Every get call builds a
 * new factory around a freshly provided view model.
 */
package com.sydatra.ui.membership;

import javax.inject.Provider;

public final class MembershipTypeViewModelFactory_Factory implements Provider<MembershipTypeViewModelFactory> {
    private final Provider<MembershipTypeViewModel> membershipTypeViewModelProvider;

    public MembershipTypeViewModelFactory_Factory(Provider<MembershipTypeViewModel> provider) {
        this.membershipTypeViewModelProvider = provider;
    }

    public static MembershipTypeViewModelFactory_Factory create(Provider<MembershipTypeViewModel> provider) {
        return new MembershipTypeViewModelFactory_Factory(provider);
    }

    public static MembershipTypeViewModelFactory newInstance(MembershipTypeViewModel membershipTypeViewModel) {
        return new MembershipTypeViewModelFactory(membershipTypeViewModel);
    }

    @Override // javax.inject.Provider
    public MembershipTypeViewModelFactory get() {
        return newInstance(this.membershipTypeViewModelProvider.get());
    }
}
