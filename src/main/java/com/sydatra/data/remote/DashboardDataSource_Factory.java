package com.sydatra.data.remote;

import app.ui.UserPrefs;

/**
 * Builds a DashboardDataSource; its moshi is set by DashboardDataSource_MembersInjector.
 */
public final class DashboardDataSource_Factory {
  /**
   * moshi is not set here. Inject it before the data source makes calls.
   */
  public static DashboardDataSource newInstance(ApiInterface apiInterface, UserPrefs prefUtils) {
    return new DashboardDataSource(apiInterface, prefUtils);
  }
}
