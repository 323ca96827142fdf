/*
 * Declares a Dagger Android subcomponent that injects ReceptionExtraProjectFragment; its abstract
 * Builder takes the fragment as the seed instance before building the injector.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.reception.ReceptionExtraProjectFragment;

import dagger.android.AndroidInjector;

public abstract class AllFragmentsModule_ReceptionExtraProjectFragmentInjector {
    public interface ReceptionExtraProjectFragmentSubcomponent extends AndroidInjector<ReceptionExtraProjectFragment> {

        public abstract class Builder extends AndroidInjector.Builder<ReceptionExtraProjectFragment> {}
    }
}
