/*
 * Declares the dagger.android subcomponent for InspectionStartActivity; its nested abstract
 * Builder seeds the activity instance and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.inspection.InspectionStartActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_InspectionStartActivityInjector {
    public interface InspectionStartActivitySubcomponent extends AndroidInjector<InspectionStartActivity> {

        public abstract class Builder extends AndroidInjector.Builder<InspectionStartActivity> {}
    }
}
