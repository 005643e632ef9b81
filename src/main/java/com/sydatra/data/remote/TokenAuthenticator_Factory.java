/*
 * Provides a new TokenAuthenticator on each get() call, passing the current preference helper and
 * Moshi from its two providers straight to the constructor. No field injection follows because
 * both dependencies are constructor arguments. create builds the factory, and newInstance builds
 * an authenticator without providers.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class TokenAuthenticator_Factory implements Provider<TokenAuthenticator> {
  private final Provider<UserPrefs> preferenceHelperProvider;

  private final Provider<Moshi> moshiProvider;

  public TokenAuthenticator_Factory(Provider<UserPrefs> preferenceHelperProvider,
      Provider<Moshi> moshiProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(preferenceHelperProvider.get(), moshiProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<UserPrefs> preferenceHelperProvider,
      Provider<Moshi> moshiProvider) {
    return new TokenAuthenticator_Factory(preferenceHelperProvider, moshiProvider);
  }

  public static TokenAuthenticator newInstance(UserPrefs preferenceHelper, Moshi moshi) {
    return new TokenAuthenticator(preferenceHelper, moshi);
  }
}
