/*
 * Coupon totals mapped by Gson; the three counts are ints and receivable is a double, so mixing
 * them in arithmetic promotes to double.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 优惠券综述
 */
public class CouponSummary extends BaseInfo {
    @SerializedName(value = "receivable")
    public double mReceivable;// ": 20.0,应收
    @SerializedName(value = "receiveNumber")
    public int mReceiveNumber;// ": 0,
    @SerializedName(value = "sendNumber")
    public int mSendNumber;// ": 0,发送数量
    @SerializedName(value = "shareNumber")
    public int mShareNumber;// ": 0分享次数
}
