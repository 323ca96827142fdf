/*
 * Static helpers that set the presenter's package-private dependency fields. The factory calls all
 * three right after construction, before the presenter is used.
 */
package com.hg.granary.module.main;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

import java.io.File;

public final class MainNewPresenter_MembersInjector {
  public static void injectCacheFile(MainNewPresenter instance, File cacheDir) {
    instance.cacheDir = cacheDir;
  }

  public static void injectDataManager(MainNewPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPreferenceHelper(
      MainNewPresenter instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
