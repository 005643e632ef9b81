/*
 * Builds NotificationViewModel objects in two steps. The repository is passed to the constructor,
 * and then UserPrefs is set through the base view model's injector. get performs both steps in
 * that order, so the instance it returns already has its preferences set, whereas newInstance on
 * its own performs only the first step.
 */
package com.sydatra.ui.notification;

import com.sydatra.data.remote.NotificationRepository;
import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import app.ui.UserPrefs;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Provider<NotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserPrefs> prefUtilsProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserPrefs> prefUtilsProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserPrefs> prefUtilsProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider, prefUtilsProvider);
  }

  @Override
  public NotificationViewModel get() {
    // Construction has to come first because injectPrefUtils writes into an instance that already
    // exists.
    NotificationViewModel instance = newInstance(notificationRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPrefUtils(instance, prefUtilsProvider.get());
    return instance;
  }

  /**
   * Returns a view model that has not yet received UserPrefs; a caller using this directly must
   * inject them itself.
   */
  public static NotificationViewModel newInstance(
      NotificationRepository notificationRepository) {
    return new NotificationViewModel(notificationRepository);
  }
}
