package com.sydatra.data.remote;

import com.squareup.moshi.Moshi;

/**
 * Sets the field-injected members of a NotificationRepository.
 */
public final class NotificationRepository_MembersInjector {
  public static void injectMoshi(NotificationRepository instance, Moshi moshi) {
    // moshi is lateinit, so this must run before any call.
    instance.moshi = moshi;
  }
}
