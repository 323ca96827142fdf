/*
 * Declares the dagger.android subcomponent for InspectionPreviewActivity; its nested abstract
 * Builder seeds the activity instance and then builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.inspection.InspectionPreviewActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_InspectionPreviewActivityInjector {
    public interface InspectionPreviewActivitySubcomponent extends AndroidInjector<InspectionPreviewActivity> {

        public abstract class Builder extends AndroidInjector.Builder<InspectionPreviewActivity> {}
    }
}
