/*
 * Sets the callViewModelFactory field on a CallActivity that already exists, taking the value from
 * the held provider each time injectMembers runs. Under Dagger's MembersInjector contract the
 * activity is built first and gets its fields filled afterwards.
 */
package com.sydatra.ui.quickbloxcall;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallActivity_MembersInjector implements MembersInjector<CallActivity> {
  private final Provider<CallViewModelFactory> callViewModelFactoryProvider;

  public CallActivity_MembersInjector(Provider<CallViewModelFactory> callViewModelFactoryProvider) {
    this.callViewModelFactoryProvider = callViewModelFactoryProvider;
  }

  public static MembersInjector<CallActivity> create(
      Provider<CallViewModelFactory> callViewModelFactoryProvider) {
    return new CallActivity_MembersInjector(callViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallActivity instance) {
    injectCallViewModelFactory(instance, callViewModelFactoryProvider.get());
  }

  public static void injectCallViewModelFactory(CallActivity instance,
      CallViewModelFactory callViewModelFactory) {
    // The field is assigned directly, so it must be reachable from this package. The static form
    // lets other injectors reuse this step without a provider.
    instance.callViewModelFactory = callViewModelFactory;
  }
}
