// Stand-in for nucleus5 (info.android15.nucleus5): delivers the first result once, as soon as a view is attached.
package nucleus5.presenter.delivery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import nucleus5.view.OptionalView;

public class DeliverFirst<View, T> implements ObservableTransformer<T, Delivery<View, T>> {

    private final Observable<OptionalView<View>> view;

    public DeliverFirst(Observable<OptionalView<View>> view) {
        this.view = view;
    }

    @Override
    public ObservableSource<Delivery<View, T>> apply(Observable<T> observable) {
        return observable.materialize().take(1).filter(n -> !n.isOnComplete())
                .flatMap(n -> view.filter(v -> v.view != null).take(1).map(v -> new Delivery<>(v.view, n)));
    }
}
