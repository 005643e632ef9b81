/*
 * Builds MedicationRepository instances for the dependency container. get() passes the API and
 * preferences from their providers to the constructor, then writes the moshi field through the
 * members injector, so construction and injection happen in that order. Every get() call builds a
 * new repository.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class MedicationRepository_Factory implements Provider<MedicationRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilProvider;

  private final Provider<Moshi> moshiProvider;

  public MedicationRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MedicationRepository get() {
    // Construction comes first, because the moshi field is set on this instance afterwards.
    MedicationRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilProvider.get());
    MedicationRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static MedicationRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    return new MedicationRepository_Factory(apiInterfaceProvider, prefUtilProvider, moshiProvider);
  }

  /**
   * Calls only the constructor; moshi must still be injected by the caller.
   */
  public static MedicationRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    return new MedicationRepository(apiInterface, prefUtil);
  }
}
