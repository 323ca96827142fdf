/*
 * Selectable customer row with nickname, read count and coupon name; isSelect starts false.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.zt.baseapp.data.BaseInfo;

/**
 * 精准营销选择用户
 */
public class AccurateCustomer extends BaseInfo {
    public String nickname;
    public int readNumber;
    public String conponName;
    public boolean isSelect = false;
}
