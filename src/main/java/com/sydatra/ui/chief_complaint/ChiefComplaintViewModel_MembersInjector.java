/*
 * Sets the prefs field that ChiefComplaintViewModel inherits from its base view model, taking a
 * fresh value from the provider on each injectMembers call. The work is delegated to
 * BaseViewModel_MembersInjector, so the field write is the same one the view-model factory
 * performs after construction.
 */
package com.sydatra.ui.chief_complaint;

import app.ui.UserPrefs;

import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChiefComplaintViewModel_MembersInjector implements MembersInjector<ChiefComplaintViewModel> {
  private final Provider<UserPrefs> prefUtilsProvider;

  public ChiefComplaintViewModel_MembersInjector(Provider<UserPrefs> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<ChiefComplaintViewModel> create(
      Provider<UserPrefs> prefUtilsProvider) {
    return new ChiefComplaintViewModel_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(ChiefComplaintViewModel instance) {
    // Only the base-class field is set here; constructor arguments are not touched.
    BaseViewModel_MembersInjector.injectPrefUtils(instance, prefUtilsProvider.get());
  }
}
