/*
 * Builds VisitDetailViewModelFactory objects for Dagger: get takes a VisitDetailViewModel from the
 * wrapped provider and passes it to the factory constructor through newInstance.
 */
package com.sydatra.ui.visitdetail;

import javax.inject.Provider;

public final class VisitDetailViewModelFactory_Factory implements Provider<VisitDetailViewModelFactory> {
  private final Provider<VisitDetailViewModel> visitDetailViewModelProvider;

  public VisitDetailViewModelFactory_Factory(
      Provider<VisitDetailViewModel> visitDetailViewModelProvider) {
    this.visitDetailViewModelProvider = visitDetailViewModelProvider;
  }

  @Override
  public VisitDetailViewModelFactory get() {
    // The provider is asked again on every call, so whether each factory receives a new view model
    // depends on how that provider is scoped.
    return newInstance(visitDetailViewModelProvider.get());
  }

  public static VisitDetailViewModelFactory_Factory create(
      Provider<VisitDetailViewModel> visitDetailViewModelProvider) {
    return new VisitDetailViewModelFactory_Factory(visitDetailViewModelProvider);
  }

  public static VisitDetailViewModelFactory newInstance(
      VisitDetailViewModel visitDetailViewModel) {
    return new VisitDetailViewModelFactory(visitDetailViewModel);
  }
}
