/*
 * Builds a fresh SignupRepository on every get() call. The constructor receives the API interface
 * and preferences, then the Moshi field is filled through the members injector, so the repository
 * is complete before it is returned. The static create and newInstance methods build the factory
 * or a bare repository directly, and a bare repository has no Moshi.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class SignupRepository_Factory implements Provider<SignupRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilProvider;

  private final Provider<Moshi> moshiProvider;

  public SignupRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SignupRepository get() {
    // Each provider is queried on every call, so whether instances share dependencies depends on
    // the providers passed in.
    SignupRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilProvider.get());
    SignupRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static SignupRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    return new SignupRepository_Factory(apiInterfaceProvider, prefUtilProvider, moshiProvider);
  }

  public static SignupRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    return new SignupRepository(apiInterface, prefUtil);
  }
}
