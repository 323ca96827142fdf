/*
 * Creates VersionDetailPresenter instances and fills both injected fields, the DataManager and the
 * APK directory File, from its providers.
 */
package com.hg.granary.module.personalcenter;

import com.hg.granary.data.DataManager;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class VersionDetailPresenter_Factory implements Factory<VersionDetailPresenter> {
  private Provider<DataManager> dataManagerProvider;
  private Provider<File> apkFileProvider;

  @Override
  public VersionDetailPresenter get() {
    return createInjectedPresenter();
  }

  /**
   * The File provider's value goes through injectCacheFile, which sets apkFile. getApkPath
   * dereferences that field, so it has to be set before any download starts.
   */
  public VersionDetailPresenter createInjectedPresenter() {
    VersionDetailPresenter instance = newInstance();
    VersionDetailPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    VersionDetailPresenter_MembersInjector.injectCacheFile(instance, apkFileProvider.get());
    return instance;
  }

  public static VersionDetailPresenter newInstance() {
    return new VersionDetailPresenter();
  }

}
