package com.sydatra.data.remote;

import app.ui.UserPrefs;

/**
 * Builds a ChiefComplaintRepository; its field-injected members are set by ChiefComplaintRepository_MembersInjector.
 */
public final class ChiefComplaintRepository_Factory {
  /**
   * Takes only the constructor arguments. moshi must still be injected before any call.
   */
  public static ChiefComplaintRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    return new ChiefComplaintRepository(apiInterface, prefUtil);
  }
}
