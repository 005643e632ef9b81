package com.sydatra.di.module;

import dagger.android.AndroidInjector;

/**
 * Binds a subcomponent factory for the update profile screen so it can be injected through
 * AndroidInjector.
 */
public abstract class ActivityBuldersModule_ContributeUpdateProfileActivity {
	/**
	 * Private constructor, so this holder is never instantiated.
	 */
	private ActivityBuldersModule_ContributeUpdateProfileActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			UpdateProfileActivitySubcomponent.Factory builder);

	public interface UpdateProfileActivitySubcomponent extends AndroidInjector<Object> {
		interface Factory extends AndroidInjector.Factory<Object> {
		}
	}
}
