/*
 * Same pipeline as ComposeData, for callers that need the whole Response on success. Since only
 * isSuccess is checked, data may be null here.
 */
package com.zt.baseapp.network;

import com.zt.baseapp.data.Response;
import com.zt.baseapp.network.exception.ErrorThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the Response wrapper: a success passes on whole, a failure becomes an ErrorThrowable with
 * the server code and message. Runs on io, delivers on the main thread.
 */
public class ComposeResponseData<T> implements ObservableTransformer<Response<T>, Response<T>> {

    @Override
    public ObservableSource<Response<T>> apply(Observable<Response<T>> upstream) {
        // A failed response becomes ErrorThrowable(code, msg), which ErrorResumeFunc passes on
        // unchanged. Network and HTTP errors are converted by ErrorResumeFunc.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(response -> response.isSuccess() ? Observable.just(response)
                        : Observable.<Response<T>>error(new ErrorThrowable(response.code, response.msg)))
                .onErrorResumeNext(new ErrorResumeFunc<Response<T>>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
