/*
 * Sets moshi on an existing LoginRepository, using a fresh value from the provider on each
 * injectMembers call.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.moshi.Moshi;

public final class LoginRepository_MembersInjector implements MembersInjector<LoginRepository> {
  private final Provider<Moshi> moshiProvider;

  public LoginRepository_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public void injectMembers(LoginRepository instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static MembersInjector<LoginRepository> create(Provider<Moshi> moshiProvider) {
    return new LoginRepository_MembersInjector(moshiProvider);
  }

  /**
   * Writes the public field directly, bypassing setMoshi's null check, so a null fails later in
   * getMoshi.
   */
  public static void injectMoshi(LoginRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
