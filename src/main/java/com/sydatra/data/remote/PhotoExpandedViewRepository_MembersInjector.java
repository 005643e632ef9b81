package com.sydatra.data.remote;

import com.squareup.moshi.Moshi;

/**
 * Sets the field-injected members of a PhotoExpandedViewRepository.
 */
public final class PhotoExpandedViewRepository_MembersInjector {
  public static void injectMoshi(PhotoExpandedViewRepository instance, Moshi moshi) {
    // moshi is lateinit, so this must run before any call.
    instance.moshi = moshi;
  }
}
