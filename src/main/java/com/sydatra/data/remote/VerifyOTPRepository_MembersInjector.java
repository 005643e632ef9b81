/*
 * Static setters that put moshi and prefUtil straight into a VerifyOTPRepository's fields; both
 * must run before any of its calls.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;
import com.squareup.moshi.Moshi;

/**
 * Sets the field-injected members of a VerifyOTPRepository.
 */
public final class VerifyOTPRepository_MembersInjector {
  public static void injectMoshi(VerifyOTPRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectPrefUtil(VerifyOTPRepository instance, UserPrefs prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
