/*
 * Static helpers that write an injected fragment injector and presenter straight into a
 * BaseActivity's fields from inside this package.
 */
package com.zt.baseapp.module.base;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivity_MembersInjector<P extends BasePresenter> {
    public static <P extends BasePresenter>  void injectFragmentInjector(BaseActivity<P> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static <P extends BasePresenter>  void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
