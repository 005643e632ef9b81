/*
 * Fills the view-model factory field of a VisitDetailActivity after the activity has been created,
 * since Android constructs activities itself and passes them no constructor arguments. create
 * wraps a provider, and each injectMembers call asks that provider for a factory and hands it to
 * the static setter.
 */
package com.sydatra.ui.visitdetail;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VisitDetailActivity_MembersInjector implements MembersInjector<VisitDetailActivity> {
  private final Provider<VisitDetailViewModelFactory> visitDetailViewModelFactoryProvider;

  public VisitDetailActivity_MembersInjector(
      Provider<VisitDetailViewModelFactory> visitDetailViewModelFactoryProvider) {
    this.visitDetailViewModelFactoryProvider = visitDetailViewModelFactoryProvider;
  }

  public static MembersInjector<VisitDetailActivity> create(
      Provider<VisitDetailViewModelFactory> visitDetailViewModelFactoryProvider) {
    return new VisitDetailActivity_MembersInjector(visitDetailViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VisitDetailActivity instance) {
    injectVisitDetailViewModelFactory(instance, visitDetailViewModelFactoryProvider.get());
  }

  public static void injectVisitDetailViewModelFactory(VisitDetailActivity instance,
      VisitDetailViewModelFactory visitDetailViewModelFactory) {
    // Direct assignment means the field must be visible from this package.
    instance.visitDetailViewModelFactory = visitDetailViewModelFactory;
  }
}
