/*
 * Gson fills one use entry from the annotated JSON keys. Unlike SendRecord, where mSendGroupId and
 * mSendType are strings, here the send and use group ids and the send type are ints. Code that
 * moves values between the two records must convert them. mUseNum is an int, and mDeduction and
 * mReceivable are doubles, all left at 0 when absent. The order id and creation date stay strings.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 用券记录
 */
public class UseRecord extends BaseInfo {
    @SerializedName("customerName")
    public String mCustomerName;
    @SerializedName("customerNickName")
    public String mCustomerNickName;
    @SerializedName("photo")
    public String mPhoto;
    @SerializedName("phone")
    public String mPhone;
    @SerializedName("couponName")
    public String mCouponName;
    @SerializedName("couponNumber")
    public String mCouponNumber;
    @SerializedName("shareCustomerName")
    public String mShareCustomerName;
    @SerializedName("shareCustomerNickName")
    public String mShareCustomerNickName;
    @SerializedName("sendEpName")
    public String mSendEpName;
    @SerializedName("sendGroupId")
    public int mSendGroupId;
    @SerializedName("useGroupId")
    public int mUseGroupId;
    @SerializedName("sendGroupName")
    public String mSendGroupName;
    @SerializedName("useGroupName")
    public String mUseGroupName;
    @SerializedName("sendType")
    public int mSendType;
    @SerializedName("useNum")
    public int mUseNum;
    @SerializedName("deduction")
    public double mDeduction;
    @SerializedName("receivable")
    public double mReceivable;
    @SerializedName("createDate")
    public String mCreateDate;
    @SerializedName("orderId")
    public String mOrderId;
}
