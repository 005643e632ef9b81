package com.sydatra.ui.updateprofile;

import app.ui.UserPrefs;

/**
 * Sets the injected fields of a PasswordSecurityActivity.
 */
public final class PasswordSecurityActivity_MembersInjector {
  /**
   * Assigns the field directly, so prefUtils must stay public in PasswordSecurityActivity.
   */
  public static void injectPrefUtils(PasswordSecurityActivity instance, UserPrefs prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
