/*
 * Monthly performance summary row filled by Gson, with employee and group names, counts,
 * receivable and reward. Month and year arrive as separate ints, so building a period label or
 * sorting needs both. mKind is a String code, so compare it with equals.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 月度业绩汇总
 */
public class MonthlyPerSum extends BaseInfo {
    @SerializedName(value = "createDate")
    public String mCreateDate;// ":"2016/5/27 10:59",
    @SerializedName(value = "employeeGroupName")
    public String mEmployeeGroupName;
    @SerializedName(value = "employeeName")
    public String mEmployeeName;
    @SerializedName(value = "groupId")
    public int mGroupId;// ":2377,
    @SerializedName(value = "id")
    public int mId;// ":105359,
    @SerializedName(value = "kind")
    public String mKind;// ":"1",
    /**
     * Month and year are primitive ints; a missing key leaves 0, which no real month has, so 0
     * signals absence.
     */
    @SerializedName(value = "month")
    public int mMonth;// ":5,
    @SerializedName(value = "receivable")
    public double mReceivable;// ":0,
    @SerializedName(value = "reward")
    public double mReward;// ":0,
    @SerializedName(value = "rewardGroupName")
    public String mRewardGroupName;
    @SerializedName(value = "sid")
    public int mSid;// ":16,
    @SerializedName(value = "updateDate")
    public String mUpdateDate;// ":"2016/5/27 10:59",
    @SerializedName(value = "useNum")
    public int mUseNum;// ":0,
    @SerializedName(value = "year")
    public int mYear;// ":2016

}
