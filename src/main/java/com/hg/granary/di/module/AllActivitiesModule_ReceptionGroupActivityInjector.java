/*
 * Declares an AndroidInjector for ReceptionGroupingActivity, whose nested Builder takes that
 * activity instance first and then builds its injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionGroupingActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_ReceptionGroupActivityInjector {
    public interface ReceptionGroupingActivitySubcomponent extends AndroidInjector<ReceptionGroupingActivity> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionGroupingActivity> {}
    }
}
