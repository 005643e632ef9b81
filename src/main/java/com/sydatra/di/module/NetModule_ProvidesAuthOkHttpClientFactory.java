/*
 * Provides OkHttpClient by collecting a logging interceptor and a token authenticator from their
 * providers and passing them to NetModule.providesAuthOkHttpClient. The static helper holds the
 * module call and the null check, and get only supplies the arguments.
 */
package com.sydatra.di.module;

import dagger.internal.Preconditions;

import com.sydatra.data.remote.TokenAuthenticator;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesAuthOkHttpClientFactory implements Provider<OkHttpClient> {
	private final NetModule module;

	private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

	private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

	public NetModule_ProvidesAuthOkHttpClientFactory(NetModule module,
			Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
			Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
		this.module = module;
		this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
		this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
	}

	@Override
	public OkHttpClient get() {
		// The interceptor is fetched before the authenticator. Each call then builds a new client
		// with new timeouts, so the connection pools are not shared between results.
		return providesAuthOkHttpClient(module, httpLoggingInterceptorProvider.get(), tokenAuthenticatorProvider.get());
	}

	public static NetModule_ProvidesAuthOkHttpClientFactory create(NetModule module,
			Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
			Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
		return new NetModule_ProvidesAuthOkHttpClientFactory(module, httpLoggingInterceptorProvider, tokenAuthenticatorProvider);
	}

	/**
	 * Only the returned client is checked for null. A null interceptor or authenticator is handed
	 * to OkHttpClient.Builder unchecked.
	 */
	public static OkHttpClient providesAuthOkHttpClient(NetModule instance,
			HttpLoggingInterceptor httpLoggingInterceptor, TokenAuthenticator tokenAuthenticator) {
		OkHttpClient client = instance.providesAuthOkHttpClient(httpLoggingInterceptor, tokenAuthenticator);
		Preconditions.checkNotNull(client);
		return client;
	}
}
