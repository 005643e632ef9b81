/*
 * Sets the Moshi field on a ChangePasswordRepository that already exists, taking the value from a
 * provider. injectMoshi is static so the factory can call it with a value it has already resolved.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.moshi.Moshi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordRepository_MembersInjector implements MembersInjector<ChangePasswordRepository> {
  private final Provider<Moshi> moshiProvider;

  public ChangePasswordRepository_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<ChangePasswordRepository> create(Provider<Moshi> moshiProvider) {
    return new ChangePasswordRepository_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(ChangePasswordRepository instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  // Assigns the public field directly and replaces any value set earlier through setMoshi.
  public static void injectMoshi(ChangePasswordRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
