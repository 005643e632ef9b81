package com.sydatra.ui.gethelp;

/**
 * Sets the injected fields of a GetHelpActivity.
 */
public final class GetHelpActivity_MembersInjector {
  /**
   * Must run before onCreate reads getHelpViewModelFactory.
   */
  public static void injectGetHelpViewModelFactory(GetHelpActivity instance, GetHelpViewModelFactory getHelpViewModelFactory) {
    instance.getHelpViewModelFactory = getHelpViewModelFactory;
  }
}
