/*
 * Fragment base that, without RequiresPresenter, is injected by Dagger in onAttach and points the
 * presenter factory at the injected field in onCreate.
 */
package com.zt.baseapp.module.base;

import android.content.Context;
import android.os.Bundle;

import dagger.android.support.AndroidSupportInjection;

import nucleus5.factory.RequiresPresenter;

public abstract class BaseFragment<P extends BasePresenter> extends AbstractFragment<P> {

    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(!getClass().isAnnotationPresent(RequiresPresenter.class)) {
            setPresenterFactory(() -> presenter);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        if(!getClass().isAnnotationPresent(RequiresPresenter.class)) {
            // onAttach comes before onCreate, so the presenter field is filled by the time the
            // factory lambda can be invoked.
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }
}
