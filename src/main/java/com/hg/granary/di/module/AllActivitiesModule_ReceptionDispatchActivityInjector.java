/*
 * Declares an AndroidInjector for ReceptionDispatchActivity, whose nested Builder takes the
 * activity instance first and then builds its injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionDispatchActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_ReceptionDispatchActivityInjector {
    public interface ReceptionDispatchActivitySubcomponent extends AndroidInjector<ReceptionDispatchActivity> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionDispatchActivity> {}
    }
}
