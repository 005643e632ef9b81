package com.sydatra.ui.signup;

/**
 * Sets the injected fields of a SignupActivity.
 */
public final class SignupActivity_MembersInjector {
  /**
   * Assigns the field directly, so the factory field must not be private.
   */
  public static void injectSignupViewModelFactory(SignupActivity instance, SignupViewModelFactory signupViewModelFactory) {
    instance.signupViewModelFactory = signupViewModelFactory;
  }
}
