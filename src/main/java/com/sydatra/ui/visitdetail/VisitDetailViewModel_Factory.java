/*
 * Supplies VisitDetailViewModel objects in two steps: the constructor receives a
 * DashboardRepository, then the UserPrefs member is set through BaseViewModel_MembersInjector.
 * Both providers are queried on every get call.
 */
package com.sydatra.ui.visitdetail;

import com.sydatra.data.remote.DashboardRepository;
import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import app.ui.UserPrefs;

import javax.inject.Provider;

public final class VisitDetailViewModel_Factory implements Provider<VisitDetailViewModel> {
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<UserPrefs> prefUtilsProvider;

  public VisitDetailViewModel_Factory(Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<UserPrefs> prefUtilsProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.prefUtilsProvider = prefUtilsProvider;
  }

  @Override
  public VisitDetailViewModel get() {
    VisitDetailViewModel instance = newInstance(dashboardRepositoryProvider.get());
    // Member injection follows construction, so the prefs value is not yet set while the
    // VisitDetailViewModel constructor runs.
    BaseViewModel_MembersInjector.injectPrefUtils(instance, prefUtilsProvider.get());
    return instance;
  }

  public static VisitDetailViewModel_Factory create(
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<UserPrefs> prefUtilsProvider) {
    return new VisitDetailViewModel_Factory(dashboardRepositoryProvider, prefUtilsProvider);
  }

  /**
   * newInstance only covers the constructor; a caller using it directly must still set prefs, as
   * get does.
   */
  public static VisitDetailViewModel newInstance(DashboardRepository dashboardRepository) {
    return new VisitDetailViewModel(dashboardRepository);
  }
}
