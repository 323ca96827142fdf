/*
 * Declares the dagger.android subcomponent for InspectionPreviewHandlerActivity; its nested
 * abstract Builder seeds the activity instance and then builds the injector that fills its fields.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.inspection.InspectionPreviewHandlerActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_InspectionPreviewHandlerActivityInjector {
    public interface InspectionPreviewHandlerActivitySubcomponent extends AndroidInjector<InspectionPreviewHandlerActivity> {

        public abstract class Builder extends AndroidInjector.Builder<InspectionPreviewHandlerActivity> {}
    }
}
