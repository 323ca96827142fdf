/*
 * Declares an AndroidInjector for ReceptionModifyProjectActivity, whose nested Builder takes the
 * activity instance first and then builds the injector for it.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionModifyProjectActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_ReceptionModifyProjectActivityInjector {
    public interface ReceptionModifyProjectActivitySubcomponent extends AndroidInjector<ReceptionModifyProjectActivity> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionModifyProjectActivity> {}
    }
}
