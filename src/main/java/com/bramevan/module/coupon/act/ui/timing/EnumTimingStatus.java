package com.bramevan.module.coupon.act.ui.timing;

/**
 * 定时发送状态
 */
public enum EnumTimingStatus {
    /**
     * getStatusCode in PresenterTimingSend maps these to server codes; all sends no status.
     */
    all,//全部
    open,//开启
    close,//关闭
    delete//已删除
}
