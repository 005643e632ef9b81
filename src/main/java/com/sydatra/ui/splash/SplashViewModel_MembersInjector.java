/*
 * Sets the prefs of an existing SplashViewModel from a UserPrefs provider, delegating the write to
 * the base view model's injector.
 */
package com.sydatra.ui.splash;

import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import app.ui.UserPrefs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SplashViewModel_MembersInjector
implements MembersInjector<SplashViewModel> {
    private final Provider<UserPrefs> prefUtilsProvider;

    public SplashViewModel_MembersInjector(Provider<UserPrefs> provider) {
        this.prefUtilsProvider = provider;
    }

    public static MembersInjector<SplashViewModel> create(Provider<UserPrefs> provider) {
        return new SplashViewModel_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SplashViewModel splashViewModel) {
        // The provider is asked for an instance on every call.
        BaseViewModel_MembersInjector.injectPrefUtils(splashViewModel, this.prefUtilsProvider.get());
    }
}
