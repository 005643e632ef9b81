package com.sydatra.ui.login;

import com.sydatra.data.remote.LoginRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class LoginViewModel_Factory {
  /**
   * Returns a new view model on every call; nothing is kept.
   */
  public static LoginViewModel newInstance(LoginRepository loginRepository) {
    return new LoginViewModel(loginRepository);
  }
}
