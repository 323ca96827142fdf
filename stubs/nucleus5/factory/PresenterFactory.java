// Stand-in for nucleus5 (info.android15.nucleus5): creates a view's presenter.
package nucleus5.factory;

import nucleus5.presenter.Presenter;

public interface PresenterFactory<P extends Presenter> {
    P createPresenter();
}
