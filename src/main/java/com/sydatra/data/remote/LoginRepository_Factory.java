/*
 * Builds LoginRepository instances for the dependency container. get() constructs one from the API
 * and preferences providers, then writes its moshi field through the members injector. Each call
 * asks the providers again and returns a new repository.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class LoginRepository_Factory implements Provider<LoginRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilProvider;

  private final Provider<Moshi> moshiProvider;

  public LoginRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoginRepository get() {
    // The instance must exist before its field can be injected on the next line.
    LoginRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilProvider.get());
    LoginRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static LoginRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    return new LoginRepository_Factory(apiInterfaceProvider, prefUtilProvider, moshiProvider);
  }

  /**
   * Calls only the constructor and leaves moshi unset; injection must follow before any error
   * reply is parsed.
   */
  public static LoginRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    return new LoginRepository(apiInterface, prefUtil);
  }
}
