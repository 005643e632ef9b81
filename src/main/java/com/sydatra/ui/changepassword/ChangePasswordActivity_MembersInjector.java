/*
 * Assigns the injected factory to the activity's field, which onCreate then uses to build its view
 * model.
 */
package com.sydatra.ui.changepassword;

/**
 * Sets the injected fields of a ChangePasswordActivity.
 */
public final class ChangePasswordActivity_MembersInjector {
  public static void injectChangePasswordViewModelFactory(ChangePasswordActivity instance, ChangePasswordViewModelFactory changePasswordViewModelFactory) {
    instance.changePasswordViewModelFactory = changePasswordViewModelFactory;
  }
}
