/*
 * Names a subcomponent that injects VerifyOTPActivity, its Factory interface, and an abstract
 * method returning that Factory as AndroidInjector.Factory of unknown type.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.verifyotp.VerifyOTPActivity;

public abstract class ActivityBuldersModule_ContributeVerifyOTPActivity {
	/**
	 * The private constructor stops other classes from creating instances.
	 */
	private ActivityBuldersModule_ContributeVerifyOTPActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			VerifyOTPActivitySubcomponent.Factory builder);

	public interface VerifyOTPActivitySubcomponent extends AndroidInjector<VerifyOTPActivity> {
		interface Factory extends AndroidInjector.Factory<VerifyOTPActivity> {
		}
	}
}
