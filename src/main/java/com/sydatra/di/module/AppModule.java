/*
 * Keeps the Application passed in at construction and hands it out, either directly or through a
 * private SharedPreferences file opened from a supplied Application.
 */
package com.sydatra.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Singleton;

public final class AppModule {
	private final Application app;

	public AppModule(Application app) {
		this.app = app;
	}

	public final Application getApp() {
		return app;
	}

	@Singleton
	public final Application provideApplication() {
		return app;
	}

	@Singleton
	public final SharedPreferences provideSharedPreferences(Application app) {
		// Every caller shares this one named file.
		SharedPreferences preferences = app.getSharedPreferences("sydatra_pref",
				Context.MODE_PRIVATE);

		return preferences;
	}
}
