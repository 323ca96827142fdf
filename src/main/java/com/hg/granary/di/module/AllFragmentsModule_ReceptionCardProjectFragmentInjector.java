/*
 * Declares a Dagger Android subcomponent that injects ReceptionCardProjectFragment; its abstract
 * Builder takes the fragment as the seed instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionCardProjectFragment;

import dagger.android.AndroidInjector;

public abstract class AllFragmentsModule_ReceptionCardProjectFragmentInjector {
    public interface ReceptionCardProjectFragmentSubcomponent extends AndroidInjector<ReceptionCardProjectFragment> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionCardProjectFragment> {}
    }
}
