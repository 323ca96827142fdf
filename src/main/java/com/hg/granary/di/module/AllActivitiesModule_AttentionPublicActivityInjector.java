/*
 * Declares the dagger.android subcomponent for AttentionPublicActivity; its nested abstract
 * Builder seeds the activity instance and builds it.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.customer.AttentionPublicActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_AttentionPublicActivityInjector {
    public interface AttentionPublicActivitySubcomponent extends AndroidInjector<AttentionPublicActivity> {

        public abstract class Builder extends AndroidInjector.Builder<AttentionPublicActivity> {}
    }
}
