/*
 * Creates a new UpdateProfileRepository on every get() call. It passes the API interface and
 * preferences to the constructor, then fills the Moshi and dashboard data source fields through
 * the members injector's static methods. Both fields are set before the instance is returned, so
 * callers of get() never see them null, while an instance from newInstance alone has neither.
 */
package com.sydatra.data.remote;

import app.ui.UserPrefs;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class UpdateProfileRepository_Factory implements Provider<UpdateProfileRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPrefs> prefUtilProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DashboardDataSource> dashboardDataSourceProvider;

  public UpdateProfileRepository_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider,
      Provider<DashboardDataSource> dashboardDataSourceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.moshiProvider = moshiProvider;
    this.dashboardDataSourceProvider = dashboardDataSourceProvider;
  }

  @Override
  public UpdateProfileRepository get() {
    // Construction must come first because the injected fields belong to the instance. The order
    // of the two injections does not matter, since each is a plain field write.
    UpdateProfileRepository instance = newInstance(apiInterfaceProvider.get(), prefUtilProvider.get());
    UpdateProfileRepository_MembersInjector.injectMoshi(instance, moshiProvider.get());
    UpdateProfileRepository_MembersInjector.injectDashboardDataSource(instance, dashboardDataSourceProvider.get());
    return instance;
  }

  public static UpdateProfileRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<Moshi> moshiProvider,
      Provider<DashboardDataSource> dashboardDataSourceProvider) {
    return new UpdateProfileRepository_Factory(apiInterfaceProvider, prefUtilProvider, moshiProvider, dashboardDataSourceProvider);
  }

  public static UpdateProfileRepository newInstance(ApiInterface apiInterface, UserPrefs prefUtil) {
    return new UpdateProfileRepository(apiInterface, prefUtil);
  }
}
