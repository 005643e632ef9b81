package com.sydatra.ui.preferences;

import com.sydatra.data.remote.PreferencesRepository;

/**
 * Builds the view model around its repository; prefUtils is injected afterwards.
 */
public final class PreferencesViewModel_Factory {
  public static PreferencesViewModel newInstance(PreferencesRepository preferencesRepository) {
    return new PreferencesViewModel(preferencesRepository);
  }
}
