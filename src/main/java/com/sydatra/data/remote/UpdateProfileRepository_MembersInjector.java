/*
 * Fills UpdateProfileRepository's two injected fields, Moshi and the dashboard data source, from
 * providers. injectMembers writes both to an existing instance, and the static per-field methods
 * are what the factory calls after construction.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.squareup.moshi.Moshi;

public final class UpdateProfileRepository_MembersInjector implements MembersInjector<UpdateProfileRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<DashboardDataSource> dashboardDataSourceProvider;

  public UpdateProfileRepository_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<DashboardDataSource> dashboardDataSourceProvider) {
    this.moshiProvider = moshiProvider;
    this.dashboardDataSourceProvider = dashboardDataSourceProvider;
  }

  public static MembersInjector<UpdateProfileRepository> create(Provider<Moshi> moshiProvider,
      Provider<DashboardDataSource> dashboardDataSourceProvider) {
    return new UpdateProfileRepository_MembersInjector(moshiProvider, dashboardDataSourceProvider);
  }

  @Override
  public void injectMembers(UpdateProfileRepository instance) {
    // Each call asks the providers anew, so the values written depend on how those providers are
    // scoped.
    injectMoshi(instance, moshiProvider.get());
    injectDashboardDataSource(instance, dashboardDataSourceProvider.get());
  }

  /**
   * Plain writes to the public fields, overwriting any earlier value, including one set through
   * the repository's setters.
   */
  public static void injectMoshi(UpdateProfileRepository instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectDashboardDataSource(UpdateProfileRepository instance,
      DashboardDataSource dashboardDataSource) {
    instance.dashboardDataSource = dashboardDataSource;
  }
}
