/*
 * Declares an injector subcomponent for SignupActivity, with a nested Factory, and an abstract
 * method that returns that Factory as AndroidInjector.Factory of any type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.signup.SignupActivity;

public abstract class ActivityBuldersModule_ContributeSignUpActivity {
	/**
	 * The private constructor blocks construction from other classes.
	 */
	private ActivityBuldersModule_ContributeSignUpActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			SignupActivitySubcomponent.Factory builder);

	public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
		interface Factory extends AndroidInjector.Factory<SignupActivity> {
		}
	}
}
