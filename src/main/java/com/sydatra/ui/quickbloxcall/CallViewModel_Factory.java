/*
 * Builds a CallViewModel in two steps. The constructor receives a CallViewRepository, then the
 * UserPrefs member is set through the base view model's injector. A caller that uses newInstance
 * directly must inject the prefs on its own.
 */
package com.sydatra.ui.quickbloxcall;

import com.sydatra.data.remote.CallViewRepository;
import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import app.ui.UserPrefs;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallViewModel_Factory implements Provider<CallViewModel> {
  private final Provider<CallViewRepository> callViewRepositoryProvider;

  private final Provider<UserPrefs> prefUtilsProvider;

  public CallViewModel_Factory(Provider<CallViewRepository> callViewRepositoryProvider,
      Provider<UserPrefs> prefUtilsProvider) {
    this.callViewRepositoryProvider = callViewRepositoryProvider;
    this.prefUtilsProvider = prefUtilsProvider;
  }

  @Override
  public CallViewModel get() {
    CallViewModel instance = newInstance(callViewRepositoryProvider.get());
    // Runs after construction because prefUtils is a member rather than a constructor argument, so
    // before this line the instance has no prefs.
    BaseViewModel_MembersInjector.injectPrefUtils(instance, prefUtilsProvider.get());
    return instance;
  }

  public static CallViewModel_Factory create(Provider<CallViewRepository> callViewRepositoryProvider,
      Provider<UserPrefs> prefUtilsProvider) {
    return new CallViewModel_Factory(callViewRepositoryProvider, prefUtilsProvider);
  }

  public static CallViewModel newInstance(CallViewRepository callViewRepository) {
    return new CallViewModel(callViewRepository);
  }
}
