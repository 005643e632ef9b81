package com.sydatra.ui.forgotpassword;

import com.sydatra.data.remote.ForgotPasswordRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class ForgotPasswordViewModel_Factory {
  /**
   * Each call builds a new view model around the repository given.
   */
  public static ForgotPasswordViewModel newInstance(ForgotPasswordRepository forgotPassRepository) {
    return new ForgotPasswordViewModel(forgotPassRepository);
  }
}
