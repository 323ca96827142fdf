/*
 * Builds ModifyPasswordPresenter instances: get creates a bare presenter, then fills its
 * dataManager field from the provider given to the constructor.
 */
package com.hg.granary.module.personalcenter;

import com.hg.granary.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private Provider<DataManager> dataManagerProvider;

  public ModifyPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    return createInjectedPresenter();
  }

  /**
   * The provider is asked on every call, so whether presenters share one DataManager is up to the
   * provider. The field is set before the instance is returned.
   */
  public ModifyPasswordPresenter createInjectedPresenter() {
    ModifyPasswordPresenter instance = createPresenter();
    ModifyPasswordPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static ModifyPasswordPresenter createPresenter() {
    return new ModifyPasswordPresenter();
  }

}
