/*
 * Declares the injector subcomponent and Factory for VisitDetailActivity, and an abstract method
 * that exposes the Factory as a wildcard AndroidInjector.Factory.
 */
package com.sydatra.di.module;

import dagger.android.AndroidInjector;

import com.sydatra.ui.visitdetail.VisitDetailActivity;

public abstract class ActivityBuldersModule_ContributeVisitDetailActivity {
	/**
	 * Other classes cannot call this private constructor.
	 */
	private ActivityBuldersModule_ContributeVisitDetailActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			VisitDetailActivitySubcomponent.Factory builder);

	public interface VisitDetailActivitySubcomponent extends AndroidInjector<VisitDetailActivity> {
		interface Factory extends AndroidInjector.Factory<VisitDetailActivity> {
		}
	}
}
