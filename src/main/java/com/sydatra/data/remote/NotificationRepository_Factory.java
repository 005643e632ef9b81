package com.sydatra.data.remote;

import app.ui.UserPrefs;

/**
 * Builds a NotificationRepository; its field-injected members are set by NotificationRepository_MembersInjector.
 */
public final class NotificationRepository_Factory {
  /**
   * Takes only the constructor arguments. moshi must still be injected before any call.
   */
  public static NotificationRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    return new NotificationRepository(apiInterface, prefUtil);
  }
}
