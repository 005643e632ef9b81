/*
 * Supplies the Retrofit built by RetrofitModule.providesRetrofitBank. It draws an OkHttpClient and
 * a Moshi from their providers and returns the module's result after checkNotNull.
 */
package com.sydatra.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.squareup.moshi.Moshi;

public final class RetrofitModule_ProvidesRetrofitBankFactory implements Provider<Retrofit> {
	private final RetrofitModule module;

	private final Provider<OkHttpClient> okHttpClientProvider;

	private final Provider<Moshi> moshiProvider;

	public RetrofitModule_ProvidesRetrofitBankFactory(RetrofitModule module,
			Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
		this.module = module;
		this.okHttpClientProvider = okHttpClientProvider;
		this.moshiProvider = moshiProvider;
	}

	@Override
	public Retrofit get() {
		// The client provider is read first and the Moshi provider second. Whether callers share a
		// client or a Moshi depends on those providers, since this class stores neither.
		return providesRetrofitBank(module, okHttpClientProvider.get(), moshiProvider.get());
	}

	public static RetrofitModule_ProvidesRetrofitBankFactory create(RetrofitModule module,
			Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
		return new RetrofitModule_ProvidesRetrofitBankFactory(module, okHttpClientProvider, moshiProvider);
	}

	/**
	 * Lets callers that already have a client and a Moshi build the Retrofit without creating a
	 * factory. Only the result is checked for null.
	 */
	public static Retrofit providesRetrofitBank(RetrofitModule instance,
			OkHttpClient okHttpClient, Moshi moshi) {
		Retrofit retrofit = instance.providesRetrofitBank(okHttpClient, moshi);
		Preconditions.checkNotNull(retrofit);
		return retrofit;
	}
}
