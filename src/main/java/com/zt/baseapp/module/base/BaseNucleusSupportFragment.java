/*
 * Support Fragment that forwards lifecycle events to a Nucleus PresenterLifecycleDelegate.
 * Presenter state is restored in onCreate and saved under "presenter_state". The view is attached
 * while resumed, and the presenter is kept across the host activity's configuration changes.
 */
package com.zt.baseapp.module.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import nucleus5.factory.PresenterFactory;
import nucleus5.factory.ReflectionPresenterFactory;
import nucleus5.presenter.Presenter;
import nucleus5.view.PresenterLifecycleDelegate;

public class BaseNucleusSupportFragment<P extends Presenter> extends Fragment {

    private PresenterLifecycleDelegate<P> lifecycleDelegate;

    public BaseNucleusSupportFragment() {
        // The default factory comes from the RequiresPresenter annotation on the runtime class;
        // BaseFragment swaps it in onCreate when that annotation is absent.
        lifecycleDelegate = new PresenterLifecycleDelegate<>(ReflectionPresenterFactory.fromViewClass(getClass()));
    }

    public void setPresenterFactory(PresenterFactory<P> presenterFactory) {
        lifecycleDelegate.setPresenterFactory(presenterFactory);
    }

    public P getPresenter() {
        return lifecycleDelegate.getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            lifecycleDelegate.onRestoreInstanceState(savedInstanceState.getBundle("presenter_state"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("presenter_state", lifecycleDelegate.onSaveInstanceState());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches this fragment as the presenter's view; onPause drops it, so delivery waits
        // until the next resume.
        lifecycleDelegate.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleDelegate.onDropView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the host activity's flag, so a fragment torn down by a rotation passes false and
        // keeps its presenter.
        lifecycleDelegate.onDestroy(!getActivity().isChangingConfigurations());
    }
}
