/*
 * Fills the Moshi field of an already-constructed CallViewRepository from a provider. The factory
 * calls the static injectMoshi directly instead of going through injectMembers.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.moshi.Moshi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallViewRepository_MembersInjector implements MembersInjector<CallViewRepository> {
  private final Provider<Moshi> moshiProvider;

  public CallViewRepository_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<CallViewRepository> create(Provider<Moshi> moshiProvider) {
    return new CallViewRepository_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(CallViewRepository instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  // Writes straight to the public field, overwriting any earlier value, including one given
  // through setMoshi.
  public static void injectMoshi(CallViewRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
