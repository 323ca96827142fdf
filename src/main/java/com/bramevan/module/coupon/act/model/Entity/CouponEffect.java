package com.bramevan.module.coupon.act.model.Entity;

import com.zt.baseapp.data.BaseInfo;

/**
 * 优惠券效果  -----------------选择优惠券实体类
 */
public class CouponEffect extends BaseInfo {

    /**
     * date is a String; nothing here parses it or enforces a format.
     */
    public String date;
    public String couponName; // 优惠券名称
    public int send; //发送
    public int accurate; //精准
    public int read; //阅读
    public boolean isStart; //当前券是否在有效期内
}
