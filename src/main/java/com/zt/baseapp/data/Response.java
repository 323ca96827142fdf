/*
 * Wraps one server reply. isSuccess is true only for code 1. isListEmpty counts null data or an
 * empty Collection as empty, and any other non-null data as not empty.
 */
package com.zt.baseapp.data;

import java.util.Collection;

/**
 * The server's answer: code 1 is success, msg the server message, data the payload.
 */
public class Response<T> {

    public int code;
    public String msg;
    public T data;

    public Response(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public boolean isListEmpty() {
        return data == null || (data instanceof Collection && ((Collection) data).isEmpty());
    }
}
