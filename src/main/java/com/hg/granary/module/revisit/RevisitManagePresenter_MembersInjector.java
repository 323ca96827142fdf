/*
 * Assigns a data manager and a preference helper onto a RevisitManagePresenter's fields, one
 * static method per field, so each can be set separately.
 */
package com.hg.granary.module.revisit;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;

public final class RevisitManagePresenter_MembersInjector {
    public static void injectDataManager(RevisitManagePresenter instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectPreferenceHelper(RevisitManagePresenter instance, PreferenceHelper prefHelp
    ) {
        instance.preferenceHelper = prefHelp;
    }

}
