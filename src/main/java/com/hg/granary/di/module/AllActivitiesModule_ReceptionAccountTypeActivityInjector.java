/*
 * Declares an AndroidInjector for ReceptionAccountTypeActivity, whose nested Builder takes the
 * activity instance first and then builds the injector for it.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionAccountTypeActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_ReceptionAccountTypeActivityInjector {
    public interface ReceptionAccountTypeActivitySubcomponent extends AndroidInjector<ReceptionAccountTypeActivity> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionAccountTypeActivity> {}
    }
}
