/*
 * SplashActivity gets an AndroidInjector subcomponent and Factory here, and the abstract method
 * widens that Factory to a wildcard AndroidInjector.Factory return type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.splash.SplashActivity;

public abstract class ActivityBuldersModule_ContributeSplashActivity {
	/**
	 * Private, so no other class can create this abstract holder.
	 */
	private ActivityBuldersModule_ContributeSplashActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SplashActivitySubcomponent.Factory builder);

	public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
		interface Factory extends AndroidInjector.Factory<SplashActivity> {
		}
	}
}
