package com.sydatra.ui.verifyotp;

import com.sydatra.data.remote.VerifyOTPRepository;

import app.ui.UserPrefs;

/**
 * Builds the view model around its repository and preferences; prefUtils is injected afterwards.
 */
public final class VerifyOTPViewModel_Factory {
  /**
   * Unlike the repository-only factories, this one passes the preferences in through the
   * constructor.
   */
  public static VerifyOTPViewModel newInstance(VerifyOTPRepository verifyOTPRepository,
      UserPrefs prefUtil) {
    return new VerifyOTPViewModel(verifyOTPRepository, prefUtil);
  }
}
