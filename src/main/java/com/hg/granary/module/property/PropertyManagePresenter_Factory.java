/*
 * Creates PropertyManagePresenter instances for dependency injection: each get() builds a new
 * presenter and then fills its data manager field from the provider given to the constructor.
 */
package com.hg.granary.module.property;

import com.hg.granary.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyManagePresenter_Factory implements Factory<PropertyManagePresenter> {
  private Provider<DataManager> dataManagerProvider;

  public PropertyManagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PropertyManagePresenter get() {
    PropertyManagePresenter instance = newInstance();
    // Injection happens after construction, so field initializers run before dataManager is set.
    PropertyManagePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static PropertyManagePresenter newInstance() {
    return new PropertyManagePresenter();
  }
}
