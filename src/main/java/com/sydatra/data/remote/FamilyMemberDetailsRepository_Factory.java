/*
 * Builds a FamilyMemberDetailsRepository on each get() in two steps: construct it with an
 * ApiInterface and UserPrefs from their providers, then set its Moshi field through the members
 * injector.
 */
package com.sydatra.data.remote;

import com.squareup.moshi.Moshi;

import app.ui.UserPrefs;

import javax.inject.Provider;

public final class FamilyMemberDetailsRepository_Factory implements Provider<FamilyMemberDetailsRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilProvider;

  private final Provider<Moshi> moshiProvider;

  public FamilyMemberDetailsRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FamilyMemberDetailsRepository get() {
    FamilyMemberDetailsRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilProvider.get());
    // Must follow construction because moshi is a field, not a constructor argument; a provider
    // value is fetched anew on every get().
    FamilyMemberDetailsRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static FamilyMemberDetailsRepository_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<UserPrefs> prefUtilProvider,
      Provider<Moshi> moshiProvider) {
    return new FamilyMemberDetailsRepository_Factory(apiInterfaceProvider, prefUtilProvider, moshiProvider);
  }

  /**
   * Constructs only; a repository made here alone keeps a null moshi until injectMoshi is called.
   */
  public static FamilyMemberDetailsRepository newInstance(ApiInterface apiInterface,
      UserPrefs userPrefs) {
    return new FamilyMemberDetailsRepository(apiInterface, userPrefs);
  }
}
