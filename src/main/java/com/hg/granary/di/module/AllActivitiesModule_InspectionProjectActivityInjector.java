/*
 * Declares the dagger.android subcomponent for InspectionProjectActivity; its nested abstract
 * Builder seeds the activity instance and then builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.inspection.InspectionProjectActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_InspectionProjectActivityInjector {
    public interface InspectionProjectActivitySubcomponent extends AndroidInjector<InspectionProjectActivity> {

        public abstract class Builder extends AndroidInjector.Builder<InspectionProjectActivity> {}
    }
}
