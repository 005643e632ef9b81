/*
 * Pairs PinChangeActivity with a subcomponent interface and its Factory, and an abstract method
 * returns that Factory under the wider AndroidInjector.Factory wildcard type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.updateprofile.PinChangeActivity;

public abstract class ActivityBuldersModule_ContributePinChangeActivity {
	/**
	 * With a private constructor, only this class itself could create an instance.
	 */
	private ActivityBuldersModule_ContributePinChangeActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PinChangeActivitySubcomponent.Factory builder);

	public interface PinChangeActivitySubcomponent extends AndroidInjector<PinChangeActivity> {
		interface Factory extends AndroidInjector.Factory<PinChangeActivity> {
		}
	}
}
