package com.sydatra.data.remote;

import com.squareup.moshi.Moshi;

/**
 * Sets the field-injected moshi of a DashboardDataSource.
 */
public final class DashboardDataSource_MembersInjector {
  public static void injectMoshi(DashboardDataSource instance, Moshi moshi) {
    // Writes the field directly rather than through a setter.
    instance.moshi = moshi;
  }
}
