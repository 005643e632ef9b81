/*
 * Supplies SharedPreferences by asking appProvider for an Application on each get call. It passes
 * that Application, with the stored AppModule, to the static provideSharedPreferences, which
 * rejects a null result through checkNotNull.
 */
package com.sydatra.di.module;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Provider<SharedPreferences> {
	private final AppModule module;

	private final Provider<Application> appProvider;

	public AppModule_ProvideSharedPreferencesFactory(AppModule module,
			Provider<Application> appProvider) {
		this.module = module;
		this.appProvider = appProvider;
	}

	@Override
	public SharedPreferences get() {
		// appProvider.get() runs on every call, before the module method. This class caches
		// nothing, so whether callers share one preferences object depends on the supplied
		// provider and on the module.
		return provideSharedPreferences(module, appProvider.get());
	}

	public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
			Provider<Application> appProvider) {
		return new AppModule_ProvideSharedPreferencesFactory(module, appProvider);
	}

	/**
	 * The Application argument is passed on unchecked. Only the returned preferences are tested
	 * for null.
	 */
	public static SharedPreferences provideSharedPreferences(AppModule instance,
			Application app) {
		SharedPreferences preferences = instance.provideSharedPreferences(app);
		Preconditions.checkNotNull(preferences);
		return preferences;
	}
}
