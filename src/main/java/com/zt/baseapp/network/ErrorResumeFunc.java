/*
 * Used in onErrorResumeNext so that subscribers only ever receive ErrorThrowable. Existing ones
 * pass through, and anything else is classified by ErrorThrowable.get.
 */
package com.zt.baseapp.network;

import com.zt.baseapp.network.exception.ErrorThrowable;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * For onErrorResumeNext: any failure goes on as an ErrorThrowable with the code and message the
 * screens show.
 */
public class ErrorResumeFunc<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) {
        return Observable.error(ErrorThrowable.get(throwable));
    }
}
