package com.sydatra.ui.updateprofile;

import app.ui.UserPrefs;

/**
 * Sets the injected fields of a PinChangeActivity.
 */
public final class PinChangeActivity_MembersInjector {
  /**
   * Assigns the field directly, so prefUtils must stay public in PinChangeActivity.
   */
  public static void injectPrefUtils(PinChangeActivity instance, UserPrefs prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
