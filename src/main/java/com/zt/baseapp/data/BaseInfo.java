/*
 * Base for serializable models, carrying an optional hint message to show when an operation
 * succeeds; the message stays null until it is set.
 */
package com.zt.baseapp.data;

import java.io.Serializable;

/**
 * 描述：Model 基类
 */

public abstract class BaseInfo implements Serializable {
    //返回操作成功状态时的提示信息
    private String successHintMsg;


    public void setSuccessHintMsg(String msg) {
        successHintMsg = msg;
    }


    /**
     * 获取操作成功状态时的提示信息
     * @return 操作成功状态时的提示信息
     */
    public String getSuccessHintMsg() {
        return this.successHintMsg;
    }

}
