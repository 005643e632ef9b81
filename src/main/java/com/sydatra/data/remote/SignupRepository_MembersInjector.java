/*
 * Fills SignupRepository's injected Moshi field from a provider. injectMembers does this on an
 * existing instance, and the static injectMoshi, which the factory also calls, does it directly.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.moshi.Moshi;

public final class SignupRepository_MembersInjector implements MembersInjector<SignupRepository> {
  private final Provider<Moshi> moshiProvider;

  public SignupRepository_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<SignupRepository> create(Provider<Moshi> moshiProvider) {
    return new SignupRepository_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(SignupRepository instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(SignupRepository instance, Moshi moshi) {
    // Writes the public field directly, replacing any value set earlier through setMoshi.
    instance.moshi = moshi;
  }
}
