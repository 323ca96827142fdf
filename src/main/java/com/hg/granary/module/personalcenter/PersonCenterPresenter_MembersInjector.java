/*
 * Static setters that place a DataManager and a PreferenceHelper into a new presenter's public
 * fields. The factory calls both before returning the instance, since every request the presenter
 * builds needs both.
 */
package com.hg.granary.module.personalcenter;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

public final class PersonCenterPresenter_MembersInjector {
  public static void injectDataManager(
      PersonCenterPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPreferenceHelper(
      PersonCenterPresenter instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

}
