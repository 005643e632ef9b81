/*
 * Builds GetHelpRepository instances for the dependency container. get() calls the constructor
 * with the API and preferences from their providers, then writes moshi through the members
 * injector, so the instance can parse error bodies. Each get() call builds a new repository.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class GetHelpRepository_Factory implements Provider<GetHelpRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilProvider;

  private final Provider<Moshi> moshiProvider;

  public GetHelpRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public GetHelpRepository get() {
    // Construction must come before injection, since the field is set on this instance.
    GetHelpRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilProvider.get());
    GetHelpRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static GetHelpRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    return new GetHelpRepository_Factory(apiInterfaceProvider, prefUtilProvider, moshiProvider);
  }

  /**
   * Calls only the constructor, so moshi stays unset until it is injected separately.
   */
  public static GetHelpRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    return new GetHelpRepository(apiInterface, prefUtil);
  }
}
