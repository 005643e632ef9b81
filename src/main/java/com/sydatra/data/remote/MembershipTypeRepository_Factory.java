/*
 * Builds MembershipTypeRepository instances for injection: get() takes an ApiInterface and
 * UserPrefs from their providers, constructs the repository, then passes it with a Moshi from the
 * third provider to MembershipTypeRepository_MembersInjector.injectMoshi before returning it.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class MembershipTypeRepository_Factory implements Provider<MembershipTypeRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilProvider;

  private final Provider<Moshi> moshiProvider;

  public MembershipTypeRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MembershipTypeRepository get() {
    // Construction has to come first because moshi is a property of the finished instance; each
    // get() calls all three providers once.
    MembershipTypeRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilProvider.get());
    MembershipTypeRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static MembershipTypeRepository_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<UserPrefs> prefUtilProvider,
      Provider<Moshi> moshiProvider) {
    return new MembershipTypeRepository_Factory(apiInterfaceProvider, prefUtilProvider, moshiProvider);
  }

  /**
   * Builds without moshi, which stays unset until injectMoshi is called on the result.
   */
  public static MembershipTypeRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    return new MembershipTypeRepository(apiInterface, prefUtil);
  }
}
