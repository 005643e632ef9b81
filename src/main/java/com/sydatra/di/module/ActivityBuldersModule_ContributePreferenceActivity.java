/*
 * Ties PreferencesActivity to an AndroidInjector subcomponent whose nested Factory is accepted by
 * the abstract method and returned as a wildcard AndroidInjector.Factory.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.preferences.PreferencesActivity;

public abstract class ActivityBuldersModule_ContributePreferenceActivity {
	/**
	 * The private constructor blocks creation from outside the class.
	 */
	private ActivityBuldersModule_ContributePreferenceActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PreferencesActivitySubcomponent.Factory builder);

	public interface PreferencesActivitySubcomponent extends AndroidInjector<PreferencesActivity> {
		interface Factory extends AndroidInjector.Factory<PreferencesActivity> {
		}
	}
}
