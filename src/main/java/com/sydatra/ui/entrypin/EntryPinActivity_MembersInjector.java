package com.sydatra.ui.entrypin;

import app.ui.UserPrefs;

/**
 * Sets the injected fields of a EntryPinActivity.
 */
public final class EntryPinActivity_MembersInjector {
  /**
   * Assigns the lateinit field directly; it must run before onCreate reads prefUtils.
   */
  public static void injectPrefUtils(EntryPinActivity instance, UserPrefs prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
