/*
 * Coupon issue count per employee, mapped by Gson; mGroupId is a String here though the sample
 * shows a number, so compare it as text.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 员工发放优惠券数量
 */
public class EmployeeSend extends BaseInfo {
    @SerializedName(value = "counts")
    public int mCounts;// ":20,
    @SerializedName(value = "employeeName")
    public String mEmployeeName;// ":"测试用户1",
    @SerializedName(value = "groupId")
    public String mGroupId;// ":77,
    @SerializedName(value = "groupName")
    public String mGroupName;
    @SerializedName(value = "photo")
    public String mPhoto;
    @SerializedName(value = "supperId")
    public int mSupperId;// ": 1

}
