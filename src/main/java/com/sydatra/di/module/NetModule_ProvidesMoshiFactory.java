/*
 * Wraps NetModule.providesMoshi as a Provider. Each get builds a new Moshi with AdapterFactory
 * added, and checkNotNull rejects a null result.
 */
package com.sydatra.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class NetModule_ProvidesMoshiFactory implements Provider<Moshi> {
	private final NetModule module;

	public NetModule_ProvidesMoshiFactory(NetModule module) {
		this.module = module;
	}

	@Override
	public Moshi get() {
		return providesMoshi(module);
	}

	public static NetModule_ProvidesMoshiFactory create(NetModule module) {
		return new NetModule_ProvidesMoshiFactory(module);
	}

	public static Moshi providesMoshi(NetModule instance) {
		Moshi moshi = instance.providesMoshi();
		Preconditions.checkNotNull(moshi);
		return moshi;
	}
}
