/*
 * Sets the moshi field of an already-built ForgotPasswordRepository, taking a fresh value from the
 * provider on each injectMembers call.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.moshi.Moshi;

public final class ForgotPasswordRepository_MembersInjector implements MembersInjector<ForgotPasswordRepository> {
  private final Provider<Moshi> moshiProvider;

  public ForgotPasswordRepository_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordRepository instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static MembersInjector<ForgotPasswordRepository> create(Provider<Moshi> moshiProvider) {
    return new ForgotPasswordRepository_MembersInjector(moshiProvider);
  }

  /**
   * Writes the public field directly and skips setMoshi's null check, so a null passed here fails
   * only later, in getMoshi.
   */
  public static void injectMoshi(ForgotPasswordRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
