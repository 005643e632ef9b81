/*
 * Exposes NetModule's provideLoggingInterceptor as a Provider. Both get and the static helper call
 * the module and then reject a null interceptor through checkNotNull.
 */
package com.sydatra.di.module;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class NetModule_ProvideLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
	private final NetModule module;

	public NetModule_ProvideLoggingInterceptorFactory(NetModule module) {
		this.module = module;
	}

	@Override
	public HttpLoggingInterceptor get() {
		return provideLoggingInterceptor(module);
	}

	public static NetModule_ProvideLoggingInterceptorFactory create(NetModule module) {
		return new NetModule_ProvideLoggingInterceptorFactory(module);
	}

	/**
	 * Each call reaches the module again, so each call returns a newly configured interceptor, and
	 * the level is read from Log at that moment.
	 */
	public static HttpLoggingInterceptor provideLoggingInterceptor(NetModule instance) {
		HttpLoggingInterceptor interceptor = instance.provideLoggingInterceptor();
		Preconditions.checkNotNull(interceptor);
		return interceptor;
	}
}
