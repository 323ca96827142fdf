/*
 * Turns a stream of server Response wrappers into a stream of their data for the UI. Work runs on
 * io. Failures of any kind come out as ErrorThrowable, and the final observeOn delivers data and
 * errors on the main thread.
 */
package com.zt.baseapp.network;

import com.zt.baseapp.data.Response;
import com.zt.baseapp.network.exception.ErrorThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps a Response: success emits its data, failure becomes an ErrorThrowable with the server
 * code and message. Runs on io, delivers on the main thread.
 */
public class ComposeData<T> implements ObservableTransformer<Response<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<Response<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ReadDataFunc<T>())
                .onErrorResumeNext(new ErrorResumeFunc<T>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits one item per response, or an error: a failed response with code 401 becomes
     * ErrorThrowable(401, server message). RxJava 2 cannot emit null, hence the error for missing
     * data.
     */
    public static class ReadDataFunc<E> implements Function<Response<E>, Observable<E>> {

        @Override
        public Observable<E> apply(Response<E> response) {
            // ErrorResumeFunc passes these through unchanged, so the server code reaches the
            // subscriber.
            if (!response.isSuccess()) {
                return Observable.error(new ErrorThrowable(response.code, response.msg));
            }
            // A success without data has nothing to emit.
            return response.data == null ? Observable.error(new ErrorThrowable(65792, response.msg))
                    : Observable.just(response.data);
        }
    }
}
