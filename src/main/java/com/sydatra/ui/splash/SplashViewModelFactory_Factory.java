/*
 * Builds a SplashViewModelFactory around a SplashViewModel taken from the provider, creating a new
 * factory on each get call; newInstance constructs one without any provider.
 */
package com.sydatra.ui.splash;

import javax.inject.Provider;

public final class SplashViewModelFactory_Factory
implements Provider<SplashViewModelFactory> {
    private final Provider<SplashViewModel> splashViewModelProvider;

    public SplashViewModelFactory_Factory(Provider<SplashViewModel> splashViewModelProvider) {
        this.splashViewModelProvider = splashViewModelProvider;
    }

    public static SplashViewModelFactory_Factory create(Provider<SplashViewModel> splashViewModelProvider) {
        return new SplashViewModelFactory_Factory(splashViewModelProvider);
    }

    public static SplashViewModelFactory newInstance(SplashViewModel splashViewModel) {
        return new SplashViewModelFactory(splashViewModel);
    }

    @Override
    public SplashViewModelFactory get() {
        // Each call pulls a view model from the provider before wrapping it.
        return SplashViewModelFactory_Factory.newInstance(this.splashViewModelProvider.get());
    }
}
