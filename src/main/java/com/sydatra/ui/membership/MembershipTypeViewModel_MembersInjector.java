/*
 * Injects the preferences object into an existing MembershipTypeViewModel. It reuses the base
 * view-model injector, asking its provider for a UserPrefs on each injectMembers call.
 */
package com.sydatra.ui.membership;

import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.ui.UserPrefs;

public final class MembershipTypeViewModel_MembersInjector implements MembersInjector<MembershipTypeViewModel> {
    private final Provider<UserPrefs> prefUtilsProvider;

    public MembershipTypeViewModel_MembersInjector(Provider<UserPrefs> provider) {
        this.prefUtilsProvider = provider;
    }

    public static MembersInjector<MembershipTypeViewModel> create(Provider<UserPrefs> provider) {
        return new MembershipTypeViewModel_MembersInjector(provider);
    }

    public void injectMembers(MembershipTypeViewModel membershipTypeViewModel) {
        BaseViewModel_MembersInjector.injectPrefUtils(membershipTypeViewModel, this.prefUtilsProvider.get());
    }
}
