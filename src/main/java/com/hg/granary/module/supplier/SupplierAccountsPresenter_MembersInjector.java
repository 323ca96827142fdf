/*
 * Sets the data manager field on a SupplierAccountsPresenter; the presenter's factory calls it.
 */
package com.hg.granary.module.supplier;

import com.hg.granary.data.DataManager;

public final class SupplierAccountsPresenter_MembersInjector {
	public static void injectDataManager(SupplierAccountsPresenter instance, DataManager dataManager) {
		instance.dataManager = dataManager;
	}
}
