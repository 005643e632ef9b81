package com.sydatra.ui.createpin;

import app.ui.UserPrefs;

/**
 * Sets the injected fields of a CreatePinActivity.
 */
public final class CreatePinActivity_MembersInjector {
  public static void injectPrefUtils(CreatePinActivity instance, UserPrefs prefUtils) {
    // A plain field write, so prefUtils must stay a non-private lateinit in CreatePinActivity.
    instance.prefUtils = prefUtils;
  }
}
