/*
 * Declares an AndroidInjector for ReceptionConstructorActivity, whose nested Builder takes the
 * activity instance first and then builds the injector for it.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionConstructorActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_ReceptionConstructorActivityInjector {
    public interface ReceptionConstructorActivitySubcomponent extends AndroidInjector<ReceptionConstructorActivity> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionConstructorActivity> {}
    }
}
