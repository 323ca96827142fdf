/*
 * AppCompat activity that forwards lifecycle events to a Nucleus PresenterLifecycleDelegate.
 * Presenter state is restored in onCreate and saved under the key "presenter_state". The view is
 * attached in onResume and dropped in onPause, and the destroy flag passed on onDestroy is true
 * only when the activity is not changing configuration.
 */
package com.zt.baseapp.module.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import nucleus5.factory.PresenterFactory;
import nucleus5.factory.ReflectionPresenterFactory;
import nucleus5.presenter.Presenter;
import nucleus5.view.PresenterLifecycleDelegate;

public abstract class BaseNucleusSupportActivity<P extends Presenter> extends AppCompatActivity {

    private PresenterLifecycleDelegate<P> lifecycleDelegate;

    public BaseNucleusSupportActivity() {
        // The default factory comes from the RequiresPresenter annotation on the runtime class;
        // subclasses swap it through setPresenterFactory before the presenter is first requested.
        lifecycleDelegate = new PresenterLifecycleDelegate<>(ReflectionPresenterFactory.fromViewClass(getClass()));
    }

    public void setPresenterFactory(PresenterFactory<P> presenterFactory) {
        lifecycleDelegate.setPresenterFactory(presenterFactory);
    }

    public P getPresenter() {
        return lifecycleDelegate.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            lifecycleDelegate.onRestoreInstanceState(savedInstanceState.getBundle("presenter_state"));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("presenter_state", lifecycleDelegate.onSaveInstanceState());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached only while resumed, so results that arrive while paused wait until
        // the next resume.
        lifecycleDelegate.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycleDelegate.onDropView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // During a configuration change the flag is false, so the presenter survives into the
        // recreated activity.
        lifecycleDelegate.onDestroy(!isChangingConfigurations());
    }
}
