// Stand-in for nucleus5 (info.android15.nucleus5): keeps the latest result and delivers it to every attached view.
package nucleus5.presenter.delivery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import nucleus5.view.OptionalView;

public class DeliverLatestCache<View, T> implements ObservableTransformer<T, Delivery<View, T>> {

    private final Observable<OptionalView<View>> view;

    public DeliverLatestCache(Observable<OptionalView<View>> view) {
        this.view = view;
    }

    @Override
    public ObservableSource<Delivery<View, T>> apply(Observable<T> observable) {
        return Observable.combineLatest(view, observable.materialize().filter(n -> !n.isOnComplete()),
                (v, n) -> new Delivery<>(v.view, n))
                .filter(d -> d.view != null);
    }
}
