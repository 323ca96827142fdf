/*
 * Declares an AndroidInjector for ReceptionStartActivity, with a nested Builder that takes the
 * activity instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionStartActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_ReceptionStartActivityInjector {
    public interface ReceptionStartActivitySubcomponent extends AndroidInjector<ReceptionStartActivity> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionStartActivity> {}
    }
}
