package com.bramevan.module.coupon.act.model.Entity;

import com.zt.baseapp.data.BaseInfo;

/**
 * 优惠券效果  -----------------优惠券效果实体类
 */
public class CouponEffectStatistics extends BaseInfo {

    public int send; //发送
    public int accurate; //精准
    public int read; //阅读
    /**
     * These are independent ints; nothing here keeps read plus noRead equal to send.
     */
    public int noRead; //未阅读
}
