/*
 * Declares a Dagger Android subcomponent that injects ReceptionServeFragment's members, built
 * through an abstract Builder seeded with that fragment.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionServeFragment;

import dagger.android.AndroidInjector;

public abstract class AllFragmentsModule_ReceptionServerFragmentInjector {
    public interface ReceptionServeFragmentSubcomponent extends AndroidInjector<ReceptionServeFragment> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionServeFragment> {}
    }
}
