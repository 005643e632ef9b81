/*
 * Injects Moshi into an existing GetHelpRepository, taking a fresh value from the provider on each
 * injectMembers call.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.moshi.Moshi;

public final class GetHelpRepository_MembersInjector implements MembersInjector<GetHelpRepository> {
  private final Provider<Moshi> moshiProvider;

  public GetHelpRepository_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public void injectMembers(GetHelpRepository instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static MembersInjector<GetHelpRepository> create(Provider<Moshi> moshiProvider) {
    return new GetHelpRepository_MembersInjector(moshiProvider);
  }

  /**
   * Assigns the public field directly, without setMoshi's null check; a null here surfaces only in
   * getMoshi.
   */
  public static void injectMoshi(GetHelpRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
