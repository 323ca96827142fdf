/*
 * Declares an AndroidInjector for PersonCenterActivity, with a nested Builder that takes the
 * activity instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.personalcenter.PersonCenterActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_PersonCenterActivityInjector {
    public interface PersonCenterActivitySubcomponent extends AndroidInjector<PersonCenterActivity> {

        public abstract class Builder extends AndroidInjector.Builder<PersonCenterActivity> {}
    }
}
