/*
 * Static setters for a ChiefComplaintRepository: moshi is written to its field directly, and
 * prefUtil goes through setPrefUtil, replacing the constructor's UserPrefs.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;
import com.squareup.moshi.Moshi;

/**
 * Sets the field-injected members of a ChiefComplaintRepository.
 */
public final class ChiefComplaintRepository_MembersInjector {
  public static void injectMoshi(ChiefComplaintRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectPrefUtil(ChiefComplaintRepository instance, UserPrefs prefUtil) {
    instance.setPrefUtil(prefUtil);
  }
}
