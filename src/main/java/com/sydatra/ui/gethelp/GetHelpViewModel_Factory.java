package com.sydatra.ui.gethelp;

import com.sydatra.data.remote.GetHelpRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class GetHelpViewModel_Factory {
  /**
   * Returns a new view model on every call; nothing is kept.
   */
  public static GetHelpViewModel newInstance(GetHelpRepository getHelpRepository) {
    return new GetHelpViewModel(getHelpRepository);
  }
}
