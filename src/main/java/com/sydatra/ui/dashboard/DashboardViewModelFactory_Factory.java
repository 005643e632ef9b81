/*
 * Supplies DashboardViewModelFactory objects: get() asks its provider for a DashBoardViewModel and
 * wraps it, so each factory built this way holds the view model the provider returned at that
 * moment.
 */
package com.sydatra.ui.dashboard;

import javax.inject.Provider;

public final class DashboardViewModelFactory_Factory implements Provider {
    private final Provider<DashBoardViewModel> dashboardViewModelProvider;

    public DashboardViewModelFactory_Factory(Provider<DashBoardViewModel> provider) {
        this.dashboardViewModelProvider = provider;
    }

    public static DashboardViewModelFactory_Factory create(Provider<DashBoardViewModel> provider) {
        return new DashboardViewModelFactory_Factory(provider);
    }

    /**
     * The static form lets callers wrap a view model they already have.
     */
    public static DashboardViewModelFactory newInstance(DashBoardViewModel dashBoardViewModel) {
        return new DashboardViewModelFactory(dashBoardViewModel);
    }

    @Override
    public DashboardViewModelFactory get() {
        return newInstance((DashBoardViewModel) this.dashboardViewModelProvider.get());
    }
}
