/*
 * Declares a Dagger Android subcomponent for InspectionReportPotentialFragment; the nested
 * abstract Builder extends AndroidInjector.Builder so the subcomponent is built around one
 * fragment instance.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.inspection.InspectionReportPotentialFragment;

import dagger.android.AndroidInjector;

public abstract class AllFragmentsModule_InspectionReportPotentialFragmentInjector {
    public interface InspectionReportPotentialFragmentSubcomponent extends AndroidInjector<InspectionReportPotentialFragment> {

        public abstract class Builder extends AndroidInjector.Builder<InspectionReportPotentialFragment> {}
    }
}
