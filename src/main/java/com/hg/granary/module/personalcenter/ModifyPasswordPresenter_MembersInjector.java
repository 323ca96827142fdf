/*
 * Sets the presenter's public dataManager field; the factory calls this right after construction,
 * before changePassword can be used.
 */
package com.hg.granary.module.personalcenter;

import com.hg.granary.data.DataManager;

public final class ModifyPasswordPresenter_MembersInjector {
  public static void injectDataManager(
      ModifyPasswordPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

}
