/*
 * Declares a subcomponent type whose injector works on PhotoExpandedViewTagActivity, plus an
 * abstract method that takes that subcomponent's Factory and returns it as a wildcard
 * AndroidInjector.Factory.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.photoexpandtagview.PhotoExpandedViewTagActivity;

public abstract class ActivityBuldersModule_ContributePhotoExpandedViewTagActivity {
	/**
	 * The private constructor stops code outside this class from creating instances.
	 */
	private ActivityBuldersModule_ContributePhotoExpandedViewTagActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			PhotoExpandedViewTagActivitySubcomponent.Factory builder);

	public interface PhotoExpandedViewTagActivitySubcomponent extends AndroidInjector<PhotoExpandedViewTagActivity> {
		interface Factory extends AndroidInjector.Factory<PhotoExpandedViewTagActivity> {
		}
	}
}
