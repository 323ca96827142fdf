/*
 * Carries a numeric code and a display message along Rx error paths. get folds any throwable into
 * one, with the message text taken from app resources.
 */
package com.zt.baseapp.network.exception;

import android.content.Context;

import com.zt.baseapp.R;
import com.zt.baseapp.utils.AppContext;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * An error with the code and message the screens show. Codes 65792 (no usable data) and 65793
 * (no network) are the app's own; others come from the server or HTTP.
 */
public class ErrorThrowable extends Exception {

    public final int code;
    public final String msg;

    public ErrorThrowable(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public static ErrorThrowable get(Throwable throwable) {
        if (throwable instanceof ErrorThrowable) {
            return (ErrorThrowable) throwable;
        }
        // AppContext.init must have run, because the messages are read from app resources.
        Context context = AppContext.getContext();
        // Checked before IOException because SocketTimeoutException is one, so this order picks
        // the time-out message over the no-network one.
        if (throwable instanceof SocketTimeoutException) {
            return new ErrorThrowable(65793, context.getString(R.string.load_time_out));
        }
        if (throwable instanceof IOException) {
            return new ErrorThrowable(65793, context.getString(R.string.load_no_network));
        }
        if (throwable instanceof HttpException) {
            // An HTTP 404, for example, becomes code 404 with the generic server-error message.
            return new ErrorThrowable(((HttpException) throwable).code(), context.getString(R.string.load_server_error));
        }
        return new ErrorThrowable(65792, context.getString(R.string.load_data_error));
    }
}
