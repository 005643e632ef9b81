/*
 * Supplies MembershipTypeViewModel instances. It builds the view model from a repository and then
 * sets its preferences object through the base view-model injector. newInstance only runs the
 * constructor, so a view model made through it alone has no preferences assigned by this class.
 */
package com.sydatra.ui.membership;

import com.sydatra.data.remote.MembershipTypeRepository;
import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import app.ui.UserPrefs;

public final class MembershipTypeViewModel_Factory implements Provider<MembershipTypeViewModel> {
    private final Provider<MembershipTypeRepository> membershipRepositoryProvider;
    private final Provider<UserPrefs> prefUtilsProvider;

    public MembershipTypeViewModel_Factory(Provider<MembershipTypeRepository> provider, Provider<UserPrefs> provider2) {
        this.membershipRepositoryProvider = provider;
        this.prefUtilsProvider = provider2;
    }

    public static MembershipTypeViewModel_Factory create(Provider<MembershipTypeRepository> provider, Provider<UserPrefs> provider2) {
        return new MembershipTypeViewModel_Factory(provider, provider2);
    }

    public static MembershipTypeViewModel newInstance(MembershipTypeRepository membershipTypeRepository) {
        return new MembershipTypeViewModel(membershipTypeRepository);
    }

    @Override // javax.inject.Provider
    public MembershipTypeViewModel get() {
        // Construction comes first and preference injection second, so the preferences are not
        // available while the constructor runs.
        MembershipTypeViewModel newInstance = newInstance(this.membershipRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPrefUtils(newInstance, this.prefUtilsProvider.get());
        return newInstance;
    }
}
