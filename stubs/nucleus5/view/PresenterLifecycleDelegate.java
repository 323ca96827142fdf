// Stand-in for nucleus5 (info.android15.nucleus5): ties a presenter to a view's lifecycle; the presenter outlives
// configuration changes (kept by id until the view is finally destroyed) and its state goes into the view's bundle.
package nucleus5.view;

import android.os.Bundle;

import java.util.HashMap;
import java.util.UUID;

import nucleus5.factory.PresenterFactory;
import nucleus5.presenter.Presenter;

public final class PresenterLifecycleDelegate<P extends Presenter> {

    private static final String PRESENTER_KEY = "presenter";
    private static final String PRESENTER_ID_KEY = "presenter_id";
    private static final HashMap<String, Presenter> STORAGE = new HashMap<>();

    private PresenterFactory<P> presenterFactory;
    private P presenter;
    private String presenterId;
    private Bundle bundle;
    private boolean presenterHasView;

    public PresenterLifecycleDelegate(PresenterFactory<P> presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    public void setPresenterFactory(PresenterFactory<P> presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        // Looks in storage even with no factory set, whereas the library does the lookup, the
        // creation and the clearing of the bundle only when a factory is set.
        if (presenter == null && bundle != null && bundle.getString(PRESENTER_ID_KEY) != null) {
            presenterId = bundle.getString(PRESENTER_ID_KEY);
            presenter = (P) STORAGE.get(presenterId);
        }
        if (presenter == null && presenterFactory != null) {
            presenter = presenterFactory.createPresenter();
            presenterId = UUID.randomUUID().toString();
            STORAGE.put(presenterId, presenter);
            presenter.create(bundle == null ? null : bundle.getBundle(PRESENTER_KEY));
        }
        bundle = null;
        return presenter;
    }

    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        getPresenter();
        if (presenter != null) {
            Bundle presenterState = new Bundle();
            presenter.save(presenterState);
            state.putBundle(PRESENTER_KEY, presenterState);
            state.putString(PRESENTER_ID_KEY, presenterId);
        }
        return state;
    }

    /**
     * No check here; the library throws IllegalArgumentException if a presenter already exists, as
     * it does after onResume.
     */
    public void onRestoreInstanceState(Bundle presenterState) {
        bundle = presenterState;
    }

    @SuppressWarnings("unchecked")
    public void onResume(Object view) {
        getPresenter();
        if (presenter != null && !presenterHasView) {
            presenter.takeView(view);
            presenterHasView = true;
        }
    }

    public void onDropView() {
        if (presenter != null && presenterHasView) {
            presenter.dropView();
            presenterHasView = false;
        }
    }

    public void onDestroy(boolean isFinal) {
        if (presenter != null && isFinal) {
            STORAGE.remove(presenterId);
            presenter.destroy();
            presenter = null;
        }
    }
}
