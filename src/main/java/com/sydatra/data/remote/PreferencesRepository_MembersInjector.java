package com.sydatra.data.remote;

import com.squareup.moshi.Moshi;

/**
 * Sets the field-injected members of a PreferencesRepository.
 */
public final class PreferencesRepository_MembersInjector {
  public static void injectMoshi(PreferencesRepository instance, Moshi moshi) {
    // moshi is lateinit, so this must run before any call.
    instance.moshi = moshi;
  }
}
