/*
 * Provides TokenAuthenticator instances by pulling UserPrefs and Moshi from their providers and
 * handing them to NetModule.provideTokenAuthenticator. The static helper performs the module call
 * and the null check, so get and direct callers share one path.
 */
package com.sydatra.di.module;

import dagger.internal.Preconditions;

import com.sydatra.data.remote.TokenAuthenticator;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class NetModule_ProvideTokenAuthenticatorFactory implements Provider<TokenAuthenticator> {
	private final NetModule module;

	private final Provider<UserPrefs> prefProvider;

	private final Provider<Moshi> moshiProvider;

	public NetModule_ProvideTokenAuthenticatorFactory(NetModule module,
			Provider<UserPrefs> prefProvider, Provider<Moshi> moshiProvider) {
		this.module = module;
		this.prefProvider = prefProvider;
		this.moshiProvider = moshiProvider;
	}

	@Override
	public TokenAuthenticator get() {
		// prefProvider is read before moshiProvider. Because the module constructs a new
		// authenticator each time, every get returns a different TokenAuthenticator.
		return provideTokenAuthenticator(module, prefProvider.get(), moshiProvider.get());
	}

	public static NetModule_ProvideTokenAuthenticatorFactory create(NetModule module,
			Provider<UserPrefs> prefProvider, Provider<Moshi> moshiProvider) {
		return new NetModule_ProvideTokenAuthenticatorFactory(module, prefProvider, moshiProvider);
	}

	/**
	 * Only the result is null-checked. A null pref or moshi goes straight into the
	 * TokenAuthenticator constructor.
	 */
	public static TokenAuthenticator provideTokenAuthenticator(NetModule instance,
			UserPrefs pref, Moshi moshi) {
		TokenAuthenticator authenticator = instance.provideTokenAuthenticator(pref, moshi);
		Preconditions.checkNotNull(authenticator);
		return authenticator;
	}
}
