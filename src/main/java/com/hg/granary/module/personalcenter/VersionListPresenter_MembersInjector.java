/*
 * Static helpers that assign injected dependencies straight into the presenter's public fields
 * after it has been constructed.
 */
package com.hg.granary.module.personalcenter;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

public final class VersionListPresenter_MembersInjector {
  public static void injectDataManager(VersionListPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPreferenceHelper(
      VersionListPresenter instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
