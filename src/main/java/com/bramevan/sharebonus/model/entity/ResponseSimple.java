/*
 * Gson envelope whose msg key is bound to a generic payload T instead of a fixed String.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A Gudong answer whose only payload is its message: code 1 is success, as in Response.
 */
public class ResponseSimple<T> {
    @SerializedName(value = "code")
    private int code;
    @SerializedName(value = "msg")
    private T message;

    public int getCode() {
        return code;
    }

    public T getMessage() {
        return message;
    }

    /**
     * A missing code parses to 0, so an empty body counts as failure.
     */
    public boolean isSuccess() {
        return code == 1;
    }
}
