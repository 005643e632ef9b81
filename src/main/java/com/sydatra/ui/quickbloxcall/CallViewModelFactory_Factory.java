/*
 * Builds a CallViewModelFactory by taking a CallViewModel from the held provider and passing it to
 * the factory's constructor.
 */
package com.sydatra.ui.quickbloxcall;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallViewModelFactory_Factory implements Provider<CallViewModelFactory> {
  private final Provider<CallViewModel> callViewModelProvider;

  public CallViewModelFactory_Factory(Provider<CallViewModel> callViewModelProvider) {
    this.callViewModelProvider = callViewModelProvider;
  }

  @Override
  public CallViewModelFactory get() {
    // The provider is asked on every call, so whether one CallViewModel is shared depends on how
    // that provider is scoped.
    return newInstance(callViewModelProvider.get());
  }

  public static CallViewModelFactory_Factory create(
      Provider<CallViewModel> callViewModelProvider) {
    return new CallViewModelFactory_Factory(callViewModelProvider);
  }

  public static CallViewModelFactory newInstance(CallViewModel callViewModel) {
    return new CallViewModelFactory(callViewModel);
  }
}
