/*
 * Provides ApiInterface by fetching a Retrofit from retrofitProvider and asking NetModule to
 * create the interface from it, with checkNotNull guarding the result.
 */
package com.sydatra.di.module;

import dagger.internal.Preconditions;

import com.sydatra.data.remote.ApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvidesApiInterfaceFactory implements Provider<ApiInterface> {
	private final NetModule module;

	private final Provider<Retrofit> retrofitProvider;

	public NetModule_ProvidesApiInterfaceFactory(NetModule module,
			Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public ApiInterface get() {
		// A new Retrofit is requested from the provider on each call, and retrofit.create runs
		// again, so repeated calls build separate proxies.
		return providesApiInterface(module, retrofitProvider.get());
	}

	public static NetModule_ProvidesApiInterfaceFactory create(NetModule module,
			Provider<Retrofit> retrofitProvider) {
		return new NetModule_ProvidesApiInterfaceFactory(module, retrofitProvider);
	}

	public static ApiInterface providesApiInterface(NetModule instance, Retrofit retrofit) {
		ApiInterface apiInterface = instance.providesApiInterface(retrofit);
		Preconditions.checkNotNull(apiInterface);
		return apiInterface;
	}
}
