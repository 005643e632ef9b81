package com.sydatra.ui.verifyotp;

/**
 * Sets the injected fields of a VerifyOTPActivity.
 */
public final class VerifyOTPActivity_MembersInjector {
  /**
   * Assigns the field directly, so the factory field in VerifyOTPActivity must not be private.
   */
  public static void injectVerifyOTPViewModelFactory(VerifyOTPActivity instance, VerifyOTPViewModelFactory verifyOTPViewModelFactory) {
    instance.verifyOTPViewModelFactory = verifyOTPViewModelFactory;
  }
}
