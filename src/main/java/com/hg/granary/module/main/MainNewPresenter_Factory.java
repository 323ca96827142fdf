/*
 * Builds MainNewPresenter objects for Dagger, and each get call creates a new presenter and fills
 * its cache file, data manager and preference helper from the three providers stored at
 * construction.
 */
package com.hg.granary.module.main;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class MainNewPresenter_Factory implements Factory<MainNewPresenter> {
  private Provider<DataManager> dataManagerProvider;
  private Provider<File> fileProvider;
  private Provider<PreferenceHelper> preferenceHelperProvider;

  public MainNewPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<File> fileProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.fileProvider = fileProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public MainNewPresenter get() {
    return newPresenter();
  }

  /**
   * Each call asks every provider again, so the presenter gets whatever instance each provider
   * yields at that moment; the cache file goes in first, then the data manager, then the
   * preference helper.
   */
  public MainNewPresenter newPresenter() {
    MainNewPresenter instance = new MainNewPresenter();
    MainNewPresenter_MembersInjector.injectCacheFile(instance, fileProvider.get());
    MainNewPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    MainNewPresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter without running any of the three injectors.
   */
  public static MainNewPresenter newMainNewPresenter() {
    return new MainNewPresenter();
  }
}
