/*
 * Builds ForgotPasswordRepository instances for the dependency container. get() constructs one
 * from the API and preferences providers, then sets its moshi field through the members injector,
 * so each returned instance is ready to parse error bodies. Every get() asks the providers again
 * and builds a new repository.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class ForgotPasswordRepository_Factory implements Provider<ForgotPasswordRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilProvider;

  private final Provider<Moshi> moshiProvider;

  public ForgotPasswordRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    // The repository must be constructed first, because moshi can only be written onto an existing
    // instance.
    ForgotPasswordRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilProvider.get());
    ForgotPasswordRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static ForgotPasswordRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    return new ForgotPasswordRepository_Factory(apiInterfaceProvider, prefUtilProvider, moshiProvider);
  }

  /**
   * Runs only the constructor, so a direct caller must still inject moshi before any error reply
   * is parsed.
   */
  public static ForgotPasswordRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    return new ForgotPasswordRepository(apiInterface, prefUtil);
  }
}
