/*
 * Builds SelectStorePresenter instances for Dagger, setting each one's DataManager from the
 * supplied provider.
 */
package com.hg.granary.module;

import com.hg.granary.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectStorePresenter_Factory implements Factory<SelectStorePresenter> {
    private Provider<DataManager> dataManagerProvider;

    public SelectStorePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SelectStorePresenter get() {
        SelectStorePresenter instance = new SelectStorePresenter();
        // The provider is asked again on every get call, so whether presenters share one
        // DataManager depends on that provider.
        SelectStorePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        return instance;
    }

    /**
     * Skips injection, so the returned presenter gets no DataManager here.
     */
    public static SelectStorePresenter create() {
        return new SelectStorePresenter();
    }
}
