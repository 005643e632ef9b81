/*
 * Supplies NotificationViewModelFactory objects by taking a NotificationViewModel from its
 * provider and wrapping it in a new factory. create and the constructor only store that provider,
 * so no view model is built until get runs.
 */
package com.sydatra.ui.notification;

import javax.inject.Provider;

public final class NotificationViewModelFactory_Factory implements Provider<NotificationViewModelFactory> {
  private final Provider<NotificationViewModel> notificationViewModelProvider;

  public NotificationViewModelFactory_Factory(
      Provider<NotificationViewModel> notificationViewModelProvider) {
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  public static NotificationViewModelFactory_Factory create(
      Provider<NotificationViewModel> notificationViewModelProvider) {
    return new NotificationViewModelFactory_Factory(notificationViewModelProvider);
  }

  @Override
  public NotificationViewModelFactory get() {
    // Each get builds a fresh factory around a view model fetched at that moment, so two calls
    // yield two distinct factories.
    return newInstance(notificationViewModelProvider.get());
  }

  public static NotificationViewModelFactory newInstance(
      NotificationViewModel notificationViewModel) {
    return new NotificationViewModelFactory(notificationViewModel);
  }
}
