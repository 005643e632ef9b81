/*
 * Sets the two injected fields of a DashboardActivity: the view-model factory and the waiting-room
 * socket manager. injectMembers reads each provider and writes through the static setters, which
 * assign the activity's fields directly, so those fields cannot be private.
 */
package com.sydatra.ui.dashboard;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.waitingroom.WaitingRoomSocketManager;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
    private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;
    private final Provider<WaitingRoomSocketManager> socketServiceProvider;

    public DashboardActivity_MembersInjector(Provider<DashboardViewModelFactory> provider, Provider<WaitingRoomSocketManager> provider2) {
        this.dashboardViewModelFactoryProvider = provider;
        this.socketServiceProvider = provider2;
    }

    public static MembersInjector<DashboardActivity> create(Provider<DashboardViewModelFactory> provider, Provider<WaitingRoomSocketManager> provider2) {
        return new DashboardActivity_MembersInjector(provider, provider2);
    }

    /**
     * Static, so a single field can be set without building a provider-backed injector.
     */
    public static void injectDashboardViewModelFactory(DashboardActivity dashboardActivity, DashboardViewModelFactory dashboardViewModelFactory) {
        dashboardActivity.dashboardViewModelFactory = dashboardViewModelFactory;
    }

    public static void injectSocketService(DashboardActivity dashboardActivity, WaitingRoomSocketManager waitingRoomSocketManager) {
        dashboardActivity.socketService = waitingRoomSocketManager;
    }

    /**
     * The factory is set before the socket manager; each call asks both providers again, and a
     * later call overwrites the earlier values.
     */
    public void injectMembers(DashboardActivity dashboardActivity) {
        injectDashboardViewModelFactory(dashboardActivity, (DashboardViewModelFactory) this.dashboardViewModelFactoryProvider.get());
        injectSocketService(dashboardActivity, (WaitingRoomSocketManager) this.socketServiceProvider.get());
    }
}
