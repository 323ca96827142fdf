/*
 * Declares an AndroidInjector for RevisitItemsActivity, with a nested Builder that takes that
 * activity instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.revisit.RevisitItemsActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_SupplierRevisitItemsActivityInjector {
    public interface RevisitItemsActivitySubcomponent extends AndroidInjector<RevisitItemsActivity> {

        public abstract class Builder extends AndroidInjector.Builder<RevisitItemsActivity> {}
    }
}
