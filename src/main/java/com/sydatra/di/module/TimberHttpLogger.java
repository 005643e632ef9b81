package com.sydatra.di.module;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

// Forwards OkHttp log lines to Timber under the "OkHttp" tag.
public final class TimberHttpLogger implements HttpLoggingInterceptor.Logger {

	/**
	 * The interceptor sends each line separately, and all go out at info level.
	 */
	@Override
	public void log(String message) {
		// Timber drops the message when no tree is planted.
		Timber.tag("OkHttp").i(message);
	}
}
