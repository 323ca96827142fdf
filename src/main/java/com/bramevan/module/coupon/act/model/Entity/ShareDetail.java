/*
 * Maps one JSON entry through Gson, pairing a customer's name, nickname, photo and phone with the
 * matching shareCustomer fields. mUseNumber is an int and mReceivable a double, so an absent key
 * leaves them at 0 rather than null. The creation date stays a raw string.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class ShareDetail extends BaseInfo {
    @SerializedName("couponName")
    public String mCouponName;
    @SerializedName("customerName")
    public String mCustomerName;
    @SerializedName("customerNickName")
    public String mCustomerNickName;
    @SerializedName("photo")
    public String mPhoto;
    @SerializedName("customerPhone")
    public String mCustomerPhone;
    @SerializedName("useNumber")
    public int mUseNumber;
    @SerializedName("receivable")
    public double mReceivable;
    @SerializedName("shareCustomerName")
    public String mShareCustomerName;
    @SerializedName("shareCustomerNickName")
    public String mShareCustomerNickName;
    @SerializedName("shareCustomerPhone")
    public String mShareCustomerPhone;
    @SerializedName("createDate")
    public String mCreateDate;
}
