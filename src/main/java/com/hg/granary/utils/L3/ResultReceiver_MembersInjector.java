/*
 * Sets ResultReceiver's package-private dataManager field directly, which requires it to sit in
 * the same package.
 */
package com.hg.granary.utils.L3;

import com.hg.granary.data.DataManager;

public final class ResultReceiver_MembersInjector {

  public static void injectDataManager(ResultReceiver instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
