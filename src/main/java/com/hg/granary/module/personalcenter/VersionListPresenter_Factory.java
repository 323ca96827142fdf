/*
 * Builds a VersionListPresenter with its no-argument constructor, then fills its data manager and
 * preference helper fields through the members injector, taking each value from its provider.
 */
package com.hg.granary.module.personalcenter;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionListPresenter_Factory implements Factory<VersionListPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<PreferenceHelper> preferenceHelperProvider;

  @Override
  public VersionListPresenter get() {
    // Construction comes first and injection second, so the two fields stay null between these
    // steps.
    VersionListPresenter instance = newVersionListPresenter();
    VersionListPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    VersionListPresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  public static VersionListPresenter newVersionListPresenter() {
    return new VersionListPresenter();
  }
}
