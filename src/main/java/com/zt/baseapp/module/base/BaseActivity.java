/*
 * Activity base that, unless the class carries RequiresPresenter, takes its presenter and fragment
 * injector from Dagger. It then makes the presenter factory return that injected presenter.
 */
package com.zt.baseapp.module.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import nucleus5.factory.RequiresPresenter;

public abstract class BaseActivity<P extends BasePresenter> extends AbstractActivity<P> implements HasSupportFragmentInjector {

    /**
     * Package-private so the static injector helpers in this package can set it.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    protected P presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 未使用RequiresPresenter注解时，通过Dagger注入Presenter
        if(!getClass().isAnnotationPresent(RequiresPresenter.class)) {
            // Injection and the factory swap happen before super.onCreate, because the init hooks
            // run there and may already ask for the presenter.
            AndroidInjection.inject(this);
            setPresenterFactory(() -> presenter);
        }

        super.onCreate(savedInstanceState);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector(){
        return fragmentInjector;
    }
}
