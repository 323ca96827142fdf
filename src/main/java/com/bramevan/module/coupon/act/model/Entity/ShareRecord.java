/*
 * Gson fills one row from JSON: the name, openid, nickname, photo and phone are strings. The three
 * int counters and the double receivable amount stay 0 when their key is absent.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 分享记录
 */
public class ShareRecord extends BaseInfo {
    @SerializedName("customerName")
    public String mCustomerName;
    @SerializedName("openid")
    public String mOpenid;
    @SerializedName("nickName")
    public String mNickName;
    @SerializedName("photo")
    public String mPhoto;
    @SerializedName("phone")
    public String mPhone;
    @SerializedName("shareNumber")
    public int mShareNumber;
    @SerializedName("receiveNumber")
    public int mReceiveNumber;
    @SerializedName("receivable")
    public double mReceivable;
    @SerializedName("useNumber")
    public int mUseNumber;
}
