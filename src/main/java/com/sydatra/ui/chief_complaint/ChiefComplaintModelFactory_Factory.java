/*
 * Builds a ChiefComplaintModelFactory for Dagger around a ChiefComplaintViewModel taken from a
 * provider. get() asks the provider for a view model on each call and passes it to newInstance, so
 * every factory it returns wraps whatever instance that provider yields at that moment.
 */
package com.sydatra.ui.chief_complaint;

import javax.inject.Provider;

public final class ChiefComplaintModelFactory_Factory implements Provider<ChiefComplaintModelFactory> {
  private final Provider<ChiefComplaintViewModel> chiefComplaintViewModelProvider;

  public ChiefComplaintModelFactory_Factory(
      Provider<ChiefComplaintViewModel> chiefComplaintViewModelProvider) {
    this.chiefComplaintViewModelProvider = chiefComplaintViewModelProvider;
  }

  @Override
  public ChiefComplaintModelFactory get() {
    return newInstance(chiefComplaintViewModelProvider.get());
  }

  /**
   * create and the constructor are equivalent; create only wraps the constructor call.
   */
  public static ChiefComplaintModelFactory_Factory create(
      Provider<ChiefComplaintViewModel> chiefComplaintViewModelProvider) {
    return new ChiefComplaintModelFactory_Factory(chiefComplaintViewModelProvider);
  }

  /**
   * This is static so callers can build the factory from a view model they already hold, without
   * any provider.
   */
  public static ChiefComplaintModelFactory newInstance(
      ChiefComplaintViewModel chiefComplaintViewModel) {
    return new ChiefComplaintModelFactory(chiefComplaintViewModel);
  }
}
