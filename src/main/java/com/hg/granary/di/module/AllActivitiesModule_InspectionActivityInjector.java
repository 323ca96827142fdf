/*
 * Declares the dagger.android subcomponent for InspectionActivity; its nested abstract Builder
 * seeds the activity and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.inspection.InspectionActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_InspectionActivityInjector {
    public interface InspectionActivitySubcomponent extends AndroidInjector<InspectionActivity> {

        public abstract class Builder extends AndroidInjector.Builder<InspectionActivity> {}
    }
}
