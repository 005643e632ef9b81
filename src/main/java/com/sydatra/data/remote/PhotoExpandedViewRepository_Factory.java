package com.sydatra.data.remote;

import app.ui.UserPrefs;

/**
 * Builds a PhotoExpandedViewRepository; its field-injected members are set by PhotoExpandedViewRepository_MembersInjector.
 */
public final class PhotoExpandedViewRepository_Factory {
  public static PhotoExpandedViewRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    // Takes only the constructor arguments. moshi must still be injected before any call.
    return new PhotoExpandedViewRepository(apiInterface, prefUtil);
  }
}
