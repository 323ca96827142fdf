/*
 * Declares a Dagger Android subcomponent whose injector fills InspectionReportAllFragment's
 * dependencies, created through an abstract Builder seeded with that fragment instance.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.inspection.InspectionReportAllFragment;

import dagger.android.AndroidInjector;

public abstract class AllFragmentsModule_InspectionReportAllFragmentInjector {
    public interface InspectionReportAllFragmentSubcomponent extends AndroidInjector<InspectionReportAllFragment> {

        public abstract class Builder extends AndroidInjector.Builder<InspectionReportAllFragment> {}
    }
}
