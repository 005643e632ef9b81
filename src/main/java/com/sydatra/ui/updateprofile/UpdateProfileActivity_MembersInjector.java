/*
 * Assigns the given UpdateProfileViewModelFactory to the activity's updateProfileViewModelFactory
 * field, replacing any value it held.
 */
package com.sydatra.ui.updateprofile;

/**
 * Sets the injected fields of an UpdateProfileActivity.
 */
public final class UpdateProfileActivity_MembersInjector {
  public static void injectUpdateProfileViewModelFactory(UpdateProfileActivity instance, UpdateProfileViewModelFactory updateProfileViewModelFactory) {
    instance.updateProfileViewModelFactory = updateProfileViewModelFactory;
  }
}
