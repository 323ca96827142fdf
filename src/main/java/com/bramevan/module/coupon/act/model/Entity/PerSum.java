/*
 * Personal performance summary mapped by Gson, giving employee name, store, photo and sid, with
 * balance and reward as doubles that default to 0.0 when absent.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 个人业绩汇总
 */
public class PerSum extends BaseInfo {
    @SerializedName(value = "balance")
    public double mBalance;// ":非0代表月结数据",
    @SerializedName(value = "employeeGroupName")
    public String mEmployeeGroupName;// 用户所在门店
    @SerializedName(value = "employeeName")
    public String mEmployeeName;// ":"测试用户1", 用户昵称
    @SerializedName(value = "photo")
    public String mPhoto;
    @SerializedName(value = "reward")
    public double mReward;// ":77.23, 业绩
    @SerializedName(value = "sid")
    public int mSid;// ":18

}
