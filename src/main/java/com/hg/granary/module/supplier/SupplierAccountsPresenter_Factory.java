/*
 * Builds SupplierAccountsPresenter instances for Dagger's Factory interface. get creates a
 * presenter and sets its data manager from the provider, while newSupplierAccountsPresenter
 * returns one with no fields set.
 */
package com.hg.granary.module.supplier;

import com.hg.granary.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierAccountsPresenter_Factory implements Factory<SupplierAccountsPresenter> {
	private Provider<DataManager> dataManagerProvider;

	public SupplierAccountsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
    public SupplierAccountsPresenter get() {
    	SupplierAccountsPresenter instance = new SupplierAccountsPresenter();
    	// The provider is queried on every get call.
    	SupplierAccountsPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    	return instance;
    }

    public static SupplierAccountsPresenter newSupplierAccountsPresenter() {
    	return new SupplierAccountsPresenter();
    }

}
