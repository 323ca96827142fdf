/*
 * Supplies PersonCenterPresenter instances to Dagger: each get call constructs a new presenter and
 * then injects its DataManager and PreferenceHelper fields from the stored providers.
 */
package com.hg.granary.module.personalcenter;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonCenterPresenter_Factory implements Factory<PersonCenterPresenter> {
  private Provider<DataManager> dataManagerProvider;
  private Provider<PreferenceHelper> preferenceHelperProvider;

  public PersonCenterPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PersonCenterPresenter get() {
    return createInjectedPresenter();
  }

  public PersonCenterPresenter createInjectedPresenter() {
    // Construction and field injection are separate steps, so the presenter's fields stay unset
    // until both inject calls below finish.
    PersonCenterPresenter instance = newInstance();
    PersonCenterPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    PersonCenterPresenter_MembersInjector.injectPreferenceHelper(instance,
        preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Returns a bare presenter with no dependencies injected.
   */
  public static PersonCenterPresenter newInstance() {
    return new PersonCenterPresenter();
  }

}
