/*
 * Implements the app-wide component by chaining Dagger providers over two modules: each accessor
 * calls a provider whose factory asks BaseGlobalModule or DefaultFileModule for the value. Every
 * provider is wrapped in DoubleCheck, so each value is produced on the first call and the same
 * instance is returned afterwards; each directory is therefore resolved at most once per
 * component. Directory providers feed each other: cache and network sit under the root directory,
 * and the save directory sits under the exterior directory. Instances come only from Builder,
 * which needs a BaseGlobalModule.
 */
package com.zt.baseapp.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.zt.baseapp.di.module.BaseGlobalModule;
import com.zt.baseapp.di.module.BaseGlobalModule_ProvideAppFactory;
import com.zt.baseapp.di.module.BaseGlobalModule_ProvideResourcesFactory;
import com.zt.baseapp.di.module.BaseGlobalModule_ProvidesAppContextFactory;
import com.zt.baseapp.di.module.DefaultFileModule;
import com.zt.baseapp.di.module.DefaultFileModule_ProvideDirFileFactory;
import com.zt.baseapp.di.module.DefaultFileModule_ProvideExteriorFileFactory;
import com.zt.baseapp.di.module.DefaultFileModule_ProvideSaveFileFactory;
import com.zt.baseapp.di.module.DefaultFileModule_ProviderCacheFileFactory;
import com.zt.baseapp.di.module.DefaultFileModule_ProviderNetworkFileFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Provider<Context> appContextProvider;

  private Provider<File> exteriorFileProvider;

  private Provider<File> rootFileProvider;

  private Provider<File> cacheFileProvider;

  private Provider<File> networkFileProvider;

  private Provider<File> saveFileProvider;

  private Provider<Application> applicationProvider;

  private Provider<Resources> resourcesProvider;

  private DaggerBaseAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep these assignments in this order: each factory captures the provider objects passed to it
   * at creation. A provider used as a dependency must be assigned before the factory that takes
   * it, or that factory holds null and fails on its first get.
   */
  private void initialize(final Builder builder) {

    this.appContextProvider =
        DoubleCheck.provider(BaseGlobalModule_ProvidesAppContextFactory.create(builder.globalModule));

    this.exteriorFileProvider =
        DoubleCheck.provider(
            DefaultFileModule_ProvideExteriorFileFactory.create(builder.fileModule, appContextProvider));

    this.rootFileProvider =
        DoubleCheck.provider(
            DefaultFileModule_ProvideDirFileFactory.create(builder.fileModule, appContextProvider));

    this.cacheFileProvider =
        DoubleCheck.provider(
            DefaultFileModule_ProviderCacheFileFactory.create(builder.fileModule, rootFileProvider));

    this.networkFileProvider =
        DoubleCheck.provider(
            DefaultFileModule_ProviderNetworkFileFactory.create(builder.fileModule, rootFileProvider));

    // Trace of saveFiles(): the first call gets the application context and then the exterior
    // directory through its own cached provider. DefaultFileModule then builds <exterior>/<package
    // name>, and later calls return that same cached File.
    this.saveFileProvider =
        DoubleCheck.provider(
            DefaultFileModule_ProvideSaveFileFactory.create(
                builder.fileModule, appContextProvider, exteriorFileProvider));

    this.applicationProvider =
        DoubleCheck.provider(BaseGlobalModule_ProvideAppFactory.create(builder.globalModule));

    this.resourcesProvider =
        DoubleCheck.provider(BaseGlobalModule_ProvideResourcesFactory.create(builder.globalModule));
  }

  @Override
  public File exteriorFile() {
    return exteriorFileProvider.get();
  }

  @Override
  public File cacheFile() {
    return cacheFileProvider.get();
  }

  @Override
  public File rootFile() {
    return rootFileProvider.get();
  }

  @Override
  public File networkFile() {
    return networkFileProvider.get();
  }

  @Override
  public File saveFiles() {
    return saveFileProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public Context applicationContext() {
    return appContextProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  public static final class Builder {
    private BaseGlobalModule globalModule;

    private DefaultFileModule fileModule;

    private Builder() {}

    /**
     * Fails fast when setGlobalModule was never called. The file module has no setter here, so it
     * is always a default DefaultFileModule. Calling build again makes a new component with fresh
     * caches, so all values are resolved anew.
     */
    public BaseAppComponent build() {
      if (globalModule == null) {
        throw new IllegalStateException(BaseGlobalModule.class.getCanonicalName() + " must be set");
      }
      if (fileModule == null) {
        this.fileModule = new DefaultFileModule();
      }
      return new DaggerBaseAppComponent(this);
    }

    public Builder setGlobalModule(BaseGlobalModule module) {
      this.globalModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
