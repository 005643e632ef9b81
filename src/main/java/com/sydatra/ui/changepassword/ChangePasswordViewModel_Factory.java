package com.sydatra.ui.changepassword;

import com.sydatra.data.remote.ChangePasswordRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class ChangePasswordViewModel_Factory {
  /**
   * prefUtils stays unset until BaseViewModel_MembersInjector runs on the new instance.
   */
  public static ChangePasswordViewModel newInstance(ChangePasswordRepository changePasswordRepository) {
    return new ChangePasswordViewModel(changePasswordRepository);
  }
}
