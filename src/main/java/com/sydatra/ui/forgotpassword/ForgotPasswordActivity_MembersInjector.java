/*
 * Gives ForgotPasswordActivity the factory that onCreate uses, right after injection, to build
 * ForgotPasswordViewModel.
 */
package com.sydatra.ui.forgotpassword;

/**
 * Sets the injected fields of a ForgotPasswordActivity.
 */
public final class ForgotPasswordActivity_MembersInjector {
  public static void injectForgotPasswordViewModelFactory(ForgotPasswordActivity instance, ForgotPasswordViewModelFactory forgotPasswordViewModelFactory) {
    instance.forgotPasswordViewModelFactory = forgotPasswordViewModelFactory;
  }
}
