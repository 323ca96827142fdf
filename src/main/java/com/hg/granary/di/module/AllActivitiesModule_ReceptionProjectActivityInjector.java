/*
 * Declares an AndroidInjector for ReceptionProjectActivity, whose nested Builder takes the
 * activity instance first and then builds its injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionProjectActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_ReceptionProjectActivityInjector {
    public interface ReceptionProjectActivitySubcomponent extends AndroidInjector<ReceptionProjectActivity> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionProjectActivity> {}
    }
}
