/*
 * Sets UserPrefs on an already constructed NotificationViewModel by delegating to
 * BaseViewModel_MembersInjector, the same call that NotificationViewModel_Factory.get makes after
 * construction. No other member is touched here.
 */
package com.sydatra.ui.notification;

import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import app.ui.UserPrefs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationViewModel_MembersInjector implements MembersInjector<NotificationViewModel> {
  private final Provider<UserPrefs> prefUtilsProvider;

  public NotificationViewModel_MembersInjector(Provider<UserPrefs> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<NotificationViewModel> create(
      Provider<UserPrefs> prefUtilsProvider) {
    return new NotificationViewModel_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationViewModel instance) {
    // The provider is queried again on every injection, so sharing of UserPrefs is decided by that
    // provider.
    BaseViewModel_MembersInjector.injectPrefUtils(instance, prefUtilsProvider.get());
  }
}
