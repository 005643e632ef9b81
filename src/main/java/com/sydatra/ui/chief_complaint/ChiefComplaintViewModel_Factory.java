/*
 * Builds a ChiefComplaintViewModel for Dagger in two steps. First it calls the constructor with a
 * repository and a UserPrefs. Then it sets the base view model's prefs field through
 * BaseViewModel_MembersInjector. The two UserPrefs come from separate providers, so the
 * constructor argument and the injected base field need not be the same object.
 */
package com.sydatra.ui.chief_complaint;

import app.ui.UserPrefs;

import com.sydatra.data.remote.ChiefComplaintRepository;
import com.sydatra.ui.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ChiefComplaintViewModel_Factory implements Provider<ChiefComplaintViewModel> {
  private final Provider<ChiefComplaintRepository> chiefComplaintRepositoryProvider;

  /**
   * This provider feeds the constructor argument.
   */
  private final Provider<UserPrefs> prefUtilProvider;

  /**
   * This provider feeds the base-class field set after construction.
   */
  private final Provider<UserPrefs> prefUtilsProvider;

  public ChiefComplaintViewModel_Factory(
      Provider<ChiefComplaintRepository> chiefComplaintRepositoryProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<UserPrefs> prefUtilsProvider) {
    this.chiefComplaintRepositoryProvider = chiefComplaintRepositoryProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.prefUtilsProvider = prefUtilsProvider;
  }

  @Override
  public ChiefComplaintViewModel get() {
    // Construction must come first, because the member injection below needs an existing instance
    // to write into.
    ChiefComplaintViewModel instance = newInstance(chiefComplaintRepositoryProvider.get(), prefUtilProvider.get());
    BaseViewModel_MembersInjector.injectPrefUtils(instance, prefUtilsProvider.get());
    return instance;
  }

  public static ChiefComplaintViewModel_Factory create(
      Provider<ChiefComplaintRepository> chiefComplaintRepositoryProvider,
      Provider<UserPrefs> prefUtilProvider, Provider<UserPrefs> prefUtilsProvider) {
    return new ChiefComplaintViewModel_Factory(chiefComplaintRepositoryProvider, prefUtilProvider, prefUtilsProvider);
  }

  /**
   * This runs only the constructor step. Callers that use it directly get an instance whose base
   * prefs field has not been injected.
   */
  public static ChiefComplaintViewModel newInstance(
      ChiefComplaintRepository chiefComplaintRepository, UserPrefs prefUtil) {
    return new ChiefComplaintViewModel(chiefComplaintRepository, prefUtil);
  }
}
