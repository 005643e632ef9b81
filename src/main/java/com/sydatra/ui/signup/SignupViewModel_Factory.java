package com.sydatra.ui.signup;

import com.sydatra.data.remote.SignupRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class SignupViewModel_Factory {
  /**
   * Returns a fresh view model on each call. No instance is shared.
   */
  public static SignupViewModel newInstance(SignupRepository signupRepository) {
    return new SignupViewModel(signupRepository);
  }
}
