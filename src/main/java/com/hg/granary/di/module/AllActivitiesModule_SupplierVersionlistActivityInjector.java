/*
 * Declares an AndroidInjector for VersionListActivity, with a nested Builder that takes that
 * activity instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.personalcenter.VersionListActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_SupplierVersionlistActivityInjector {
    public interface VersionListActivitySubcomponent extends AndroidInjector<VersionListActivity> {

        public abstract class Builder extends AndroidInjector.Builder<VersionListActivity> {}
    }
}
