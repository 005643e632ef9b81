/*
 * Fills the lateinit moshi property of an existing MembershipTypeRepository, either through
 * injectMembers with the stored Moshi provider or directly through the static injectMoshi, which
 * MembershipTypeRepository_Factory.get() also calls.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.moshi.Moshi;

public final class MembershipTypeRepository_MembersInjector implements MembersInjector<MembershipTypeRepository> {
  private final Provider<Moshi> moshiProvider;

  public MembershipTypeRepository_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<MembershipTypeRepository> create(Provider<Moshi> moshiProvider) {
    return new MembershipTypeRepository_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(MembershipTypeRepository instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(MembershipTypeRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
