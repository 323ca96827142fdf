/*
 * Assigns the injected DataManager into the presenter's package-visible field.
 */
package com.hg.granary.module.property;

import com.hg.granary.data.DataManager;

public final class PropertyManagePresenter_MembersInjector {
  public static void injectDataManager(
      PropertyManagePresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
