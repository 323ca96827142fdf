/*
 * Event whose payload is fixed text about returning to the login screen and whose message is the
 * caller's.
 */
package com.zt.baseapp.data;

public class ExistEvent extends Event {
    public ExistEvent(String message){
        super("退出到登录界面",message);
    }
}
