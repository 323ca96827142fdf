/*
 * Declares the dagger.android subcomponent for LoginActivity; its nested abstract Builder seeds
 * the activity and builds the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_LoginActivityInjector {
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        public abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
    }
}
