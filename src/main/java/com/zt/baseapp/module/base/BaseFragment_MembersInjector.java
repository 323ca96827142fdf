/*
 * Static helper that stores an injected presenter into a BaseFragment's field from inside this
 * package.
 */
package com.zt.baseapp.module.base;

public final class BaseFragment_MembersInjector<P extends BasePresenter> {
    public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }

}
