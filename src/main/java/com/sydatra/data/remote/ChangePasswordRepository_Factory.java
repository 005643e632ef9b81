/*
 * Supplies ChangePasswordRepository instances. get() resolves the API client and preferences for
 * the constructor, then pushes the Moshi instance into the public field through the members
 * injector. Each get() call creates a fresh repository and resolves each provider once.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordRepository_Factory implements Provider<ChangePasswordRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilProvider;

  private final Provider<Moshi> moshiProvider;

  public ChangePasswordRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    // The constructor does not set moshi, so the next line's injection has to run before the
    // instance is returned.
    ChangePasswordRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilProvider.get());
    ChangePasswordRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  // Only wraps the providers. They are not resolved until get().
  public static ChangePasswordRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    return new ChangePasswordRepository_Factory(apiInterfaceProvider, prefUtilProvider, moshiProvider);
  }

  // Construction without field injection, so moshi remains null.
  public static ChangePasswordRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    return new ChangePasswordRepository(apiInterface, prefUtil);
  }
}
