/*
 * Selectable customer row mapped by Gson with name, nickname, openid, phone, photo and group id;
 * isSelect has no annotation and starts false.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 选择客户
 */
public class SelectCustomer extends BaseInfo {
    @SerializedName(value = "customerName")
    public String mCustomerName;
    @SerializedName(value = "groupId")
    public int mGroupId;// ": 77,
    @SerializedName(value = "nickName")
    public String mNickName;
    @SerializedName(value = "openid")
    public String mOpenid;
    @SerializedName(value = "phone")
    public String mPhone;
    @SerializedName(value = "photo")
    public String mPhoto;
    public boolean isSelect = false;
}
