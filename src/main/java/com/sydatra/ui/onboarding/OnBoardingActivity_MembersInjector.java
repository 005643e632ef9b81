package com.sydatra.ui.onboarding;

import app.ui.UserPrefs;

/**
 * Sets the injected fields of a OnBoardingActivity.
 */
public final class OnBoardingActivity_MembersInjector {
  /**
   * Only assigns the field; it stays unset until this runs.
   */
  public static void injectPrefsHelper(OnBoardingActivity instance, UserPrefs prefsHelper) {
    instance.prefsHelper = prefsHelper;
  }
}
