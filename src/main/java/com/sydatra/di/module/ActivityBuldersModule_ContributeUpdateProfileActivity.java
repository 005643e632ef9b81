/*
 * Declares an AndroidInjector subcomponent for UpdateProfileActivity with a nested Factory, and an
 * abstract method that accepts that Factory and returns it as a wildcard AndroidInjector.Factory.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.updateprofile.UpdateProfileActivity;

public abstract class ActivityBuldersModule_ContributeUpdateProfileActivity {
	/**
	 * Only this class can reach its private constructor.
	 */
	private ActivityBuldersModule_ContributeUpdateProfileActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			UpdateProfileActivitySubcomponent.Factory builder);

	public interface UpdateProfileActivitySubcomponent extends AndroidInjector<UpdateProfileActivity> {
		interface Factory extends AndroidInjector.Factory<UpdateProfileActivity> {
		}
	}
}
