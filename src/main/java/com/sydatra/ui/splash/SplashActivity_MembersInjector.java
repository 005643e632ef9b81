/*
 * Injects the activity's SplashViewModelFactory field from a provider, asking the provider for an
 * instance on each injectMembers call, so the activity holds the factory before onCreate reads it.
 */
package com.sydatra.ui.splash;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector
implements MembersInjector<SplashActivity> {
    private final Provider<SplashViewModelFactory> splashViewModelFactoryProvider;

    public SplashActivity_MembersInjector(Provider<SplashViewModelFactory> splashViewModelFactoryProvider) {
        this.splashViewModelFactoryProvider = splashViewModelFactoryProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashViewModelFactory> splashViewModelFactoryProvider) {
        return new SplashActivity_MembersInjector(splashViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SplashActivity splashActivity) {
        SplashActivity_MembersInjector.injectSplashViewModelFactory(splashActivity, this.splashViewModelFactoryProvider.get());
    }

    /**
     * Writes the public field directly, with no null check on the value.
     */
    public static void injectSplashViewModelFactory(SplashActivity splashActivity, SplashViewModelFactory splashViewModelFactory) {
        splashActivity.splashViewModelFactory = splashViewModelFactory;
    }
}
