/*
 * Creates RevisitItemsPresenter instances for Dagger with both dependencies filled in.
 */
package com.hg.granary.module.revisit;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevisitItemsPresenter_Factory implements Factory<RevisitItemsPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<PreferenceHelper> preferenceHelperProvider;

  public RevisitItemsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Returns a new presenter on each call, then sets dataManager and preferenceHelper from the
   * providers, asking each provider once per call.
   */
  @Override
  public RevisitItemsPresenter get() {
    RevisitItemsPresenter instance = new RevisitItemsPresenter();
    RevisitItemsPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    RevisitItemsPresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose dataManager and preferenceHelper are still null; the caller must
   * inject them before use.
   */
  public static RevisitItemsPresenter newRevisitItemsPresenter() {
    return new RevisitItemsPresenter();
  }
}
