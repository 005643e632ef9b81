package com.sydatra.ui.preferences;

/**
 * Sets the injected fields of a PreferencesActivity.
 */
public final class PreferencesActivity_MembersInjector {
  public static void injectPreferencesViewModelFactory(PreferencesActivity instance, PreferencesViewModelFactory preferencesViewModelFactory) {
    instance.preferencesViewModelFactory = preferencesViewModelFactory;
  }
}
