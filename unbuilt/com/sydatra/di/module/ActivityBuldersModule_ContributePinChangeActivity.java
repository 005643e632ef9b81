package com.sydatra.di.module;

import dagger.android.AndroidInjector;

/**
 * Binds a subcomponent factory for the PIN change screen so it can be injected through
 * AndroidInjector.
 */
public abstract class ActivityBuldersModule_ContributePinChangeActivity {
	/**
	 * Private constructor, so this holder is never instantiated.
	 */
	private ActivityBuldersModule_ContributePinChangeActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PinChangeActivitySubcomponent.Factory builder);

	public interface PinChangeActivitySubcomponent extends AndroidInjector<Object> {
		interface Factory extends AndroidInjector.Factory<Object> {
		}
	}
}
