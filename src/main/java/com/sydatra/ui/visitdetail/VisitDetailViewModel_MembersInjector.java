/*
 * Sets the UserPrefs member on an already built VisitDetailViewModel by delegating to
 * BaseViewModel_MembersInjector, fetching a value from the provider on each injectMembers call.
 */
package com.sydatra.ui.visitdetail;

import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import app.ui.UserPrefs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VisitDetailViewModel_MembersInjector implements MembersInjector<VisitDetailViewModel> {
  private final Provider<UserPrefs> prefUtilsProvider;

  public VisitDetailViewModel_MembersInjector(Provider<UserPrefs> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<VisitDetailViewModel> create(
      Provider<UserPrefs> prefUtilsProvider) {
    return new VisitDetailViewModel_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(VisitDetailViewModel instance) {
    // Only the base-class prefs member is injected here; the repository arrives through the
    // constructor instead.
    BaseViewModel_MembersInjector.injectPrefUtils(instance, prefUtilsProvider.get());
  }
}
