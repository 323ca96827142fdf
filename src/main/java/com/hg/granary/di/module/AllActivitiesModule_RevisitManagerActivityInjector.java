/*
 * Declares an AndroidInjector for RevisitManagerActivity, with a nested Builder that takes the
 * activity instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.revisit.RevisitManagerActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_RevisitManagerActivityInjector {
    public interface RevisitManagerActivitySubcomponent extends AndroidInjector<RevisitManagerActivity> {

        public abstract class Builder extends AndroidInjector.Builder<RevisitManagerActivity> {}
    }
}
