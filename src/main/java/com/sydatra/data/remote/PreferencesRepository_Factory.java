package com.sydatra.data.remote;

import app.ui.UserPrefs;

/**
 * Builds a PreferencesRepository; its field-injected members are set by PreferencesRepository_MembersInjector.
 */
public final class PreferencesRepository_Factory {
  public static PreferencesRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    // Takes only the constructor arguments. moshi must still be injected before any call.
    return new PreferencesRepository(apiInterface, prefUtil);
  }
}
