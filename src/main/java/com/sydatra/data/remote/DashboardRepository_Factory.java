/*
 * Supplies DashboardRepository instances as a javax.inject Provider: each get() pulls a
 * DashboardDataSource from the wrapped provider and builds a new repository around it. The static
 * create and newInstance give entry points for making the factory and for direct construction.
 */
package com.sydatra.data.remote;

import javax.inject.Provider;

public final class DashboardRepository_Factory implements Provider<DashboardRepository> {
  private final Provider<DashboardDataSource> dashboardDataSourceProvider;

  public DashboardRepository_Factory(Provider<DashboardDataSource> dashboardDataSourceProvider) {
    this.dashboardDataSourceProvider = dashboardDataSourceProvider;
  }

  @Override
  public DashboardRepository get() {
    // A fresh repository is built on every call, so two get() calls never return the same
    // instance.
    return newInstance(dashboardDataSourceProvider.get());
  }

  public static DashboardRepository_Factory create(
      Provider<DashboardDataSource> dashboardDataSourceProvider) {
    return new DashboardRepository_Factory(dashboardDataSourceProvider);
  }

  public static DashboardRepository newInstance(DashboardDataSource dashboardDataSource) {
    return new DashboardRepository(dashboardDataSource);
  }
}
