/*
 * Gson fills one entry from JSON. mSid is an int, amount and balance are doubles, and names, date
 * and state are strings. The key opeaterName is matched exactly as spelled.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 提现明细
 */
public class WithdrawDetail extends BaseInfo {
    @SerializedName("sid")
    public int mSid;
    @SerializedName("employeeName")
    public String mEmployeeName;
    @SerializedName("opeaterName")
    public String mOpeaterName;
    @SerializedName("employeeGroupName")
    public String mEmployeeGroupName;
    @SerializedName("createDate")
    public String mCreateDate;
    @SerializedName("amount")
    public double mAmount;
    @SerializedName("balance")
    public double mBalance;
    @SerializedName("state")
    public String mState;
}
