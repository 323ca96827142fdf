/*
 * Holds one row of a coupon send listing as Gson builds it from JSON, filling each field from the
 * key in its @SerializedName, so a field can be renamed freely but the key strings must match the
 * JSON exactly. Only the coupon price is numeric. Dates, times, states, send type and even the
 * group id stay as strings, just as the JSON carries them, so any parsing or comparison has to
 * happen wherever the record is used.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 赠券记录
 */
public class SendRecord extends BaseInfo {
    @SerializedName("couponName")
    public String mCouponName;
    @SerializedName("couponPrice")
    public double mCouponPrice;
    @SerializedName("customerName")
    public String mCustomerName;
    @SerializedName("customerNickName")
    public String mCustomerNickName;
    @SerializedName("photo")
    public String mPhoto;
    @SerializedName("phone")
    public String mPhone;
    @SerializedName("couponNumber")
    public String mCouponNumber;
    @SerializedName("shareCustomerName")
    public String mShareCustomerName;
    @SerializedName("shareCustomerNickName")
    public String mShareCustomerNickName;
    @SerializedName("sendEpName")
    public String mSendEpName;
    @SerializedName("sendGroupId")
    public String mSendGroupId;
    @SerializedName("sendGroupName")
    public String mSendGroupName;
    @SerializedName("sendType")
    public String mSendType;
    @SerializedName("createDate")
    public String mCreateDate;
    @SerializedName("startTime")
    public String mStartTime;
    @SerializedName("endTime")
    public String mEndTime;
    @SerializedName("receiveTime")
    public String mReceiveTime;
    @SerializedName("state")
    public String mState;
    @SerializedName("useState")
    public String mUseState;
}
