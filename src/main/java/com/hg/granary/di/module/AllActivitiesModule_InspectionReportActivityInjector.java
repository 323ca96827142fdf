/*
 * Declares the dagger.android subcomponent for InspectionReportActivity; its nested abstract
 * Builder seeds the activity instance and then builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.inspection.InspectionReportActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_InspectionReportActivityInjector {
    public interface InspectionReportActivitySubcomponent extends AndroidInjector<InspectionReportActivity> {

        public abstract class Builder extends AndroidInjector.Builder<InspectionReportActivity> {}
    }
}
