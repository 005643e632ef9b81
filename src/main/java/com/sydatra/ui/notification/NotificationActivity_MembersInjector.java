/*
 * Injects a NotificationViewModelFactory into an already constructed NotificationActivity.
 * injectMembers asks the held Provider for one factory and passes it to the static setter, which
 * writes the activity's field directly. Injection must therefore run before any activity code
 * reads notificationViewModelFactory.
 */
package com.sydatra.ui.notification;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider;

  public NotificationActivity_MembersInjector(
      Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider) {
    this.notificationViewModelFactoryProvider = notificationViewModelFactoryProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NotificationViewModelFactory> notificationViewModelFactoryProvider) {
    return new NotificationActivity_MembersInjector(notificationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // A new get() happens on every injectMembers call, so whether activities share one factory
    // depends on the Provider that was supplied.
    injectNotificationViewModelFactory(instance, notificationViewModelFactoryProvider.get());
  }

  /**
   * The setter is static so a caller that already holds a factory can set the field without a
   * Provider; it assigns whatever value is passed.
   */
  public static void injectNotificationViewModelFactory(NotificationActivity instance,
      NotificationViewModelFactory notificationViewModelFactory) {
    instance.notificationViewModelFactory = notificationViewModelFactory;
  }
}
