package com.sydatra.ui.login;

/**
 * Sets the injected fields of a LoginActivity.
 */
public final class LoginActivity_MembersInjector {
  /**
   * Must run before the activity reads loginViewModelFactory.
   */
  public static void injectLoginViewModelFactory(LoginActivity instance, LoginViewModelFactory loginViewModelFactory) {
    instance.loginViewModelFactory = loginViewModelFactory;
  }
}
