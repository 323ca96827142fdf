/*
 * Sets the package-private dataManager field of a SelectStorePresenter from outside its
 * constructor.
 */
package com.hg.granary.module;

import com.hg.granary.data.DataManager;

public final class SelectStorePresenter_MembersInjector {
    public static void injectDataManager(SelectStorePresenter instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

}
