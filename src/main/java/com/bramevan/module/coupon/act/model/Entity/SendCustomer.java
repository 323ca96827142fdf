/*
 * Row for sent-coupon customer management; state is a String, and isSelect starts false.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.zt.baseapp.data.BaseInfo;

/**
 * 发送优惠券实体类  -----------------------------------发送客户管理
 */
public class SendCustomer extends BaseInfo {
    public String nickname; //用户昵称
    public String couponName; // 优惠券名称
    public String date;
    public String state;//是否接受
    public boolean isSelect = false;
}
