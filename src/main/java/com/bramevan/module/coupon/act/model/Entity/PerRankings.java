/*
 * Performance ranking row mapped by Gson: employee and group, use count as an int, and receivable
 * and reward as doubles.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 业绩排名
 */
public class PerRankings extends BaseInfo {
    @SerializedName(value = "employeeName")
    public String mEmployeeName;
    @SerializedName(value = "groupId")
    public int mGroupId;// ":2377,
    @SerializedName(value = "groupName")
    public String mGroupName;
    @SerializedName(value = "receivable")
    public double mReceivable;// ":0,
    @SerializedName(value = "reward")
    public double mReward;// ":0,
    @SerializedName(value = "useNumber")
    public int mUseNumber;// ":0,

}
