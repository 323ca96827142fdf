/*
 * Creates InspectionProjectPresenter instances for dependency injection. create builds one with
 * the InspectionModel from its provider, then sets uploadManager through the members injector.
 * newInstance only runs the constructor, so its result has a null uploadManager, which submit
 * needs, until something sets that field.
 */
package com.hg.granary.module.inspection;

import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.UploadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionProjectPresenter_Factory implements Factory<InspectionProjectPresenter> {
    private Provider<InspectionModel> modelProvider;

    private Provider<UploadManager> uploadManagerProvider;

    public InspectionProjectPresenter_Factory(
            Provider<InspectionModel> modelProvider,
            Provider<UploadManager> uploadManagerProvider) {
        this.modelProvider = modelProvider;
        this.uploadManagerProvider = uploadManagerProvider;
    }

    @Override
    public InspectionProjectPresenter get() {
        return create();
    }

    public InspectionProjectPresenter create() {
        InspectionProjectPresenter instance = new InspectionProjectPresenter(modelProvider.get());
        InspectionProjectPresenter_MembersInjector.injectUploadManager(instance, uploadManagerProvider.get());
        return instance;
    }

    public static InspectionProjectPresenter newInstance(InspectionModel model) {
        return new InspectionProjectPresenter(model);
    }
}
