/*
 * Builds RevisitManagePresenter instances for Dagger and fills their dataManager and
 * preferenceHelper from the given providers.
 */
package com.hg.granary.module.revisit;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevisitManagePresenter_Factory implements Factory<RevisitManagePresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<PreferenceHelper> preferenceHelperProvider;

  public RevisitManagePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static RevisitManagePresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new RevisitManagePresenter_Factory(dataManagerProvider, preferenceHelperProvider);
  }

  /**
   * Each call makes a new presenter and asks each provider once, so whether instances share
   * dependencies depends on how the providers were bound.
   */
  @Override
  public RevisitManagePresenter get() {
    RevisitManagePresenter instance = new RevisitManagePresenter();
    RevisitManagePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    RevisitManagePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Gives a presenter with both dependencies unset; they must be injected before loadFeedbackInfo
   * or loadFeedbackItems runs.
   */
  public static RevisitManagePresenter newInstance() {
    return new RevisitManagePresenter();
  }
}
