/*
 * Serializable event wrapper pairing a payload with a message; the one-argument constructor leaves
 * the message as "Event".
 */
package com.zt.baseapp.data;

import java.io.Serializable;

/**
 * 描述：事件基类
 */
public class Event<T> extends BaseInfo implements Serializable {
    public String message = "Event";
    public T data;
    public Event(T data){
        this.data=data;
    }

    public Event(T data ,String message){
        this.data=data;
        this.message=message;
    }
}
