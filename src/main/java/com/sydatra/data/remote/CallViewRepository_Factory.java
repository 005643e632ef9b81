/*
 * Builds CallViewRepository instances from three providers. The constructor receives the API
 * client and preferences, and Moshi is then written into the public field through the members
 * injector. Each get() call builds a new repository.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallViewRepository_Factory implements Provider<CallViewRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilsProvider;

  private final Provider<Moshi> moshiProvider;

  public CallViewRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilsProvider, Provider<Moshi> moshiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilsProvider = prefUtilsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CallViewRepository get() {
    // newInstance alone leaves moshi null. The injection on the next line must follow it before
    // the instance is handed out.
    CallViewRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilsProvider.get());
    CallViewRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  // Static entry point that only stores the providers. Nothing is resolved until get() is called.
  public static CallViewRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilsProvider, Provider<Moshi> moshiProvider) {
    return new CallViewRepository_Factory(apiInterfaceProvider, prefUtilsProvider, moshiProvider);
  }

  // Calls only the constructor and does no field injection.
  public static CallViewRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtils) {
    return new CallViewRepository(apiInterface, prefUtils);
  }
}
