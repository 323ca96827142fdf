/*
 * Employee ranking row mapped by Gson, holding name, photo, new and old customer counts, send,
 * share and use counts, and receivable.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 员工排名
 */
public class EmpRankings extends BaseInfo {
    @SerializedName(value = "employeeName")
    public String mEmployeeName;// ": "测试用户1",
    @SerializedName(value = "newCustomer")
    public int mNewCustomer;// ": 0,
    @SerializedName(value = "oldCustomer")
    public int mOldCustomer;// ": 0,
    @SerializedName(value = "photo")
    public String mPhoto;
    /**
     * The only double here; averages over the int counts need a cast or a double operand.
     */
    @SerializedName(value = "receivable")
    public double mReceivable;// ": 497.66, 核销优惠券应收
    @SerializedName(value = "sendNumber")
    public int mSendNumber;// ": 0,
    @SerializedName(value = "shareNumber")
    public int mShareNumber;// ": 0,
    @SerializedName(value = "useNumber")
    public int mUseNumber;// ": 0核销数量

}
