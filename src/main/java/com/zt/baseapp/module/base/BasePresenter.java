/*
 * RxPresenter base that saves and restores its Icepick fields along with the presenter state.
 * requestWithLoading registers a restartable one-shot request wrapped with the view's loading
 * indicator. getViewObservable waits for an attached view, and getErrorConsumer shows the error
 * and then hides loading.
 */
package com.zt.baseapp.module.base;

import android.os.Bundle;

import icepick.Icepick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import nucleus5.presenter.Factory;
import nucleus5.presenter.RxPresenter;

public class BasePresenter<ViewType extends AbstractView> extends RxPresenter<ViewType> {

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restoreState(savedState);
    }

    /**
     * Subclasses register their requests here; Icepick fields are restored after the base
     * presenter has set itself up.
     */
    protected void restoreState(Bundle savedState) {
        // Called at the end of onCreate, after the Nucleus presenter has restored its own state.
        Icepick.restoreInstanceState(this, savedState);
    }

    @Override
    protected void onSave(Bundle bundle) {
        super.onSave(bundle);
        Icepick.saveInstanceState(this, bundle);
    }

    /**
     * Only registers the request; the caller must start it with start(requestId). Once a view is
     * attached, loading is shown and the factory's observable runs. Success then calls onSuccess
     * and hides loading, and errors go to getErrorConsumer.
     */
    public <T> void requestWithLoading(int requestId, Factory<Observable<T>> factory, BiConsumer<ViewType, T> onSuccess) {
        super.restartableFirst(requestId,
                () -> getViewObservable()
                        .flatMap(view -> {
                            view.showLoading();
                            return factory.create();
                        })
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, response) -> {
                    onSuccess.accept(view, response);
                    // hideLoading runs after onSuccess, so the indicator stays visible while the
                    // view applies the result.
                    view.hideLoading();
                },
                getErrorConsumer());
    }

    public BiConsumer<ViewType, Throwable> getErrorConsumer() {
        return (view, error) -> {
            // Shared by requestWithLoading so an error also closes the loading indicator.
            view.showError(error);
            view.hideLoading();
        };
    }

    public Observable<ViewType> getViewObservable() {
        // Takes the first attached non-null view and switches to the main thread, so showLoading
        // in requestWithLoading runs on the UI thread.
        return view()
                .filter(view -> view.view != null)
                .map(view -> view.view)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
