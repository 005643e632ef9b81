/*
 * Sets the UserPrefs member on an existing CallViewModel by handing it to the base view model's
 * injector.
 */
package com.sydatra.ui.quickbloxcall;

import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import app.ui.UserPrefs;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallViewModel_MembersInjector implements MembersInjector<CallViewModel> {
  private final Provider<UserPrefs> prefUtilsProvider;

  public CallViewModel_MembersInjector(Provider<UserPrefs> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<CallViewModel> create(Provider<UserPrefs> prefUtilsProvider) {
    return new CallViewModel_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(CallViewModel instance) {
    // Reads the provider on each call, so injecting the same instance twice replaces the earlier
    // prefs with whatever the provider returns then.
    BaseViewModel_MembersInjector.injectPrefUtils(instance, prefUtilsProvider.get());
  }
}
