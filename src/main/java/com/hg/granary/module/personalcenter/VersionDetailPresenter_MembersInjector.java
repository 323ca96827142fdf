/*
 * Static setters for VersionDetailPresenter's public dataManager and apkFile fields, which its
 * factory calls right after construction.
 */
package com.hg.granary.module.personalcenter;

import com.hg.granary.data.DataManager;

import java.io.File;

public final class VersionDetailPresenter_MembersInjector {
  public static void injectDataManager(
      VersionDetailPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectCacheFile(VersionDetailPresenter instance, File apkFile) {
    instance.apkFile = apkFile;
  }

}
