/*
 * Turns an AppModule into a Provider of Application. get delegates to the static
 * provideApplication, which calls the module method and passes the result through
 * Preconditions.checkNotNull.
 */
package com.sydatra.di.module;

import dagger.internal.Preconditions;

import android.app.Application;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Provider<Application> {
	private final AppModule module;

	public AppModule_ProvideApplicationFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public Application get() {
		return provideApplication(module);
	}

	public static AppModule_ProvideApplicationFactory create(AppModule module) {
		return new AppModule_ProvideApplicationFactory(module);
	}

	/**
	 * This can be called without a factory instance. A null from the module throws a
	 * NullPointerException here instead of reaching the caller.
	 */
	public static Application provideApplication(AppModule instance) {
		Application application = instance.provideApplication();
		Preconditions.checkNotNull(application);
		return application;
	}
}
