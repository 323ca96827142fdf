/*
 * Declares the dagger.android subcomponent for ModifyPasswordActivity, despite the ModifyPwd class
 * name; its nested abstract Builder seeds the activity and builds it.
 */
package com.hg.granary.di.module;

import com.hg.granary.module.personalcenter.ModifyPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class AllActivitiesModule_ModifyPwdActivityInjector {
    public interface ModifyPasswordActivitySubcomponent extends AndroidInjector<ModifyPasswordActivity> {

        public abstract class Builder extends AndroidInjector.Builder<ModifyPasswordActivity> {}
    }
}
