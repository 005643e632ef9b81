/*
 * Builds DashBoardViewModel instances for Dagger: get() pulls a DashboardRepository from one
 * provider to construct the view model, then pulls UserPrefs from the second provider and sets it
 * through the base view model's member injector, so the object is fully set up before it is
 * returned.
 */
package com.sydatra.ui.dashboard;

import com.sydatra.data.remote.DashboardRepository;
import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import app.ui.UserPrefs;

public final class DashBoardViewModel_Factory implements Provider {
    private final Provider<DashboardRepository> dashboardRepositoryProvider;
    private final Provider<UserPrefs> prefUtilsProvider;

    public DashBoardViewModel_Factory(Provider<DashboardRepository> provider, Provider<UserPrefs> provider2) {
        this.dashboardRepositoryProvider = provider;
        this.prefUtilsProvider = provider2;
    }

    public static DashBoardViewModel_Factory create(Provider<DashboardRepository> provider, Provider<UserPrefs> provider2) {
        return new DashBoardViewModel_Factory(provider, provider2);
    }

    public static DashBoardViewModel newInstance(DashboardRepository dashboardRepository) {
        return new DashBoardViewModel(dashboardRepository);
    }

    @Override
    public DashBoardViewModel get() {
        // Constructor injection comes first, because the prefs field can only be set once the
        // instance exists.
        DashBoardViewModel newInstance = newInstance((DashboardRepository) this.dashboardRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPrefUtils(newInstance, (UserPrefs) this.prefUtilsProvider.get());
        return newInstance;
    }
}
