/*
 * Writes a DataManager or a PreferenceHelper into the matching public field of an existing
 * RevisitItemsPresenter; its factory calls both right after construction.
 */
package com.hg.granary.module.revisit;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

public final class RevisitItemsPresenter_MembersInjector {
  public static void injectDataManager(RevisitItemsPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPreferenceHelper(RevisitItemsPresenter instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
