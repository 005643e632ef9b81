/*
 * Wraps RetrofitModule.providesRetrofit as a Provider of Retrofit. The OkHttpClient and Moshi come
 * from the providers on each call, and the static helper null-checks the module's result.
 */
package com.sydatra.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.squareup.moshi.Moshi;

public final class RetrofitModule_ProvidesRetrofitFactory implements Provider<Retrofit> {
	private final RetrofitModule module;

	private final Provider<OkHttpClient> okHttpClientProvider;

	private final Provider<Moshi> moshiProvider;

	public RetrofitModule_ProvidesRetrofitFactory(RetrofitModule module,
			Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
		this.module = module;
		this.okHttpClientProvider = okHttpClientProvider;
		this.moshiProvider = moshiProvider;
	}

	@Override
	public Retrofit get() {
		// Each call builds a new Retrofit, because the module method creates a new builder every
		// time and this class caches nothing.
		return providesRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
	}

	public static RetrofitModule_ProvidesRetrofitFactory create(RetrofitModule module,
			Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
		return new RetrofitModule_ProvidesRetrofitFactory(module, okHttpClientProvider, moshiProvider);
	}

	/**
	 * The module reads the api.base.url system property when this runs, so a property change
	 * affects later calls.
	 */
	public static Retrofit providesRetrofit(RetrofitModule instance, OkHttpClient okHttpClient,
			Moshi moshi) {
		Retrofit retrofit = instance.providesRetrofit(okHttpClient, moshi);
		Preconditions.checkNotNull(retrofit);
		return retrofit;
	}
}
