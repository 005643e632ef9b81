/*
 * Fills the UserPrefs field of an existing DashBoardViewModel by delegating to the base view
 * model's injector, for instances not built through the factory.
 */
package com.sydatra.ui.dashboard;

import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.ui.UserPrefs;

public final class DashBoardViewModel_MembersInjector implements MembersInjector<DashBoardViewModel> {
    private final Provider<UserPrefs> prefUtilsProvider;

    public DashBoardViewModel_MembersInjector(Provider<UserPrefs> provider) {
        this.prefUtilsProvider = provider;
    }

    public static MembersInjector<DashBoardViewModel> create(Provider<UserPrefs> provider) {
        return new DashBoardViewModel_MembersInjector(provider);
    }

    public void injectMembers(DashBoardViewModel dashBoardViewModel) {
        // Asks the provider again on each injection instead of holding one UserPrefs value.
        BaseViewModel_MembersInjector.injectPrefUtils(dashBoardViewModel, (UserPrefs) this.prefUtilsProvider.get());
    }
}
