/*
 * Per-coupon report row mapped by Gson, with send, share and use counts, new and old customer
 * counts and a receivable total; the coupon id arrives as a String.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 优惠券报表
 */
public class CouponReport extends BaseInfo {
    @SerializedName(value = "couponFlag")
    public String mCouponFlag;
    @SerializedName(value = "couponName")
    public String mCouponName;// ":"代金券50元",
    @SerializedName(value = "couponSetId")
    public String mCouponSetId;// ":23,优惠券id
    @SerializedName(value = "newCustomer")
    public int mNewCustomer;// ":0,
    @SerializedName(value = "oldCustomer")
    public int mOldCustomer;// ":0,
    /**
     * Receivable is a double while every count here is an int, so a ratio of two counts needs a
     * cast to avoid integer division.
     */
    @SerializedName(value = "receivable")
    public double mReceivable;//核销优惠券应收
    @SerializedName(value = "sendNumber")
    public int mSendNumber;// ":1,
    @SerializedName(value = "shareNumber")
    public int mShareNumber;// ":0,
    @SerializedName(value = "useNumber")
    public int mUseNumber;//核销数量


}
