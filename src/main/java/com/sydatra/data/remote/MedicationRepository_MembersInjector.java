/*
 * Sets the moshi field of an existing MedicationRepository, taking a fresh value from the provider
 * on each injectMembers call.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.moshi.Moshi;

public final class MedicationRepository_MembersInjector implements MembersInjector<MedicationRepository> {
  private final Provider<Moshi> moshiProvider;

  public MedicationRepository_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public void injectMembers(MedicationRepository instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static MembersInjector<MedicationRepository> create(Provider<Moshi> moshiProvider) {
    return new MedicationRepository_MembersInjector(moshiProvider);
  }

  /**
   * Assigns the field directly with no null check, so whatever the provider returns is stored as
   * is.
   */
  public static void injectMoshi(MedicationRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
