/*
 * Creates SplashViewModel instances and fills their prefs from the UserPrefs provider before
 * returning them, so checkLogin can read the saved user.
 */
package com.sydatra.ui.splash;

import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import app.ui.UserPrefs;

import javax.inject.Provider;

public final class SplashViewModel_Factory
implements Provider<SplashViewModel> {
    private final Provider<UserPrefs> prefUtilsProvider;

    public SplashViewModel_Factory(Provider<UserPrefs> provider) {
        this.prefUtilsProvider = provider;
    }

    public static SplashViewModel_Factory create(Provider<UserPrefs> provider) {
        return new SplashViewModel_Factory(provider);
    }

    public static SplashViewModel newInstance() {
        return new SplashViewModel();
    }

    @Override
    public SplashViewModel get() {
        SplashViewModel splashViewModel = SplashViewModel_Factory.newInstance();
        // Injection follows construction because the no-argument constructor takes no prefs;
        // newInstance on its own returns a view model without them.
        BaseViewModel_MembersInjector.injectPrefUtils(splashViewModel, this.prefUtilsProvider.get());
        return splashViewModel;
    }
}
