/*
 * Declares an AndroidInjector for ReceptionSelectedProjectActivity, whose nested Builder takes the
 * activity instance first and then builds the injector for it.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionSelectedProjectActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_ReceptionSelectedProjectActivityInjector {
    public interface ReceptionSelectedProjectActivitySubcomponent extends AndroidInjector<ReceptionSelectedProjectActivity> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionSelectedProjectActivity> {}
    }
}
