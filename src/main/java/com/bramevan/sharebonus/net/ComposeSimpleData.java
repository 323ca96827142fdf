/*
 * Turns a stream of ResponseSimple replies into a stream of their message values. The request runs
 * on an io thread and results arrive on the Android main thread. A successful reply emits its
 * message. An unsuccessful one becomes an ErrorThrowable carrying the reply's code and message,
 * which then goes through ErrorResumeFunc before reaching subscribers.
 */
package com.bramevan.sharebonus.net;

import com.bramevan.sharebonus.model.entity.ResponseSimple;
import com.zt.baseapp.network.ErrorResumeFunc;
import com.zt.baseapp.network.exception.ErrorThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ComposeSimpleData<T> implements ObservableTransformer<ResponseSimple<T>, T> {


    /**
     * Raw-typed entry point used by compose(); it only forwards to transformResponse.
     */
    @Override public ObservableSource apply(Observable upstream) {
        return transformResponse(upstream);
    }

    public Observable<T> transformResponse(Observable<ResponseSimple<T>> responseObservable) {
        return responseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ReadDataFunc<T>())
                .onErrorResumeNext(new ErrorResumeFunc())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static class ReadDataFunc<E> implements Function<ResponseSimple<E>, Observable<E>> {

        @Override public Observable<E> apply(ResponseSimple<E> result) throws Exception {
            return extractData(result);
        }

        public Observable<E> extractData(ResponseSimple<E> baseResponse) throws Exception {

            // The success value is the reply's message, not a separate data field, so the send
            // presenter receives the message text.
            if (baseResponse.isSuccess()) return Observable.just(baseResponse.getMessage());

            return Observable.error(new ErrorThrowable(baseResponse.getCode(), (String) baseResponse.getMessage()));
        }
    }
}
