package com.sydatra.ui.base;

import app.ui.UserPrefs;

/**
 * Sets the field-injected preferences of a view model.
 */
public final class BaseViewModel_MembersInjector {
  /**
   * Runs after construction; prefUtils stays unset until then.
   */
  public static void injectPrefUtils(BaseViewModel instance, UserPrefs prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
