/*
 * Sets the Moshi field of an existing FamilyMemberDetailsRepository, taking the value from the
 * held provider in injectMembers or from the caller in the static injectMoshi.
 */
package com.sydatra.data.remote;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyMemberDetailsRepository_MembersInjector implements MembersInjector<FamilyMemberDetailsRepository> {
  private final Provider<Moshi> moshiProvider;

  public FamilyMemberDetailsRepository_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<FamilyMemberDetailsRepository> create(
      Provider<Moshi> moshiProvider) {
    return new FamilyMemberDetailsRepository_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(FamilyMemberDetailsRepository instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(FamilyMemberDetailsRepository instance, Moshi moshi) {
    // Writes the public field directly, overwriting any earlier value; no null check is made.
    instance.moshi = moshi;
  }
}
