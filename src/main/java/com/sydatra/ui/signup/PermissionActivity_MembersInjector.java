package com.sydatra.ui.signup;

import app.ui.UserPrefs;

/**
 * Sets the injected fields of a PermissionActivity.
 */
public final class PermissionActivity_MembersInjector {
  /**
   * Assigns the field directly, so prefUtils must stay public in PermissionActivity.
   */
  public static void injectPrefUtils(PermissionActivity instance, UserPrefs prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
