/*
 * One benefit-analysis point mapped by Gson: a double money amount against a String time label.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 效益分析
 */
public class EffectAnalyze extends BaseInfo {

    @SerializedName(value = "money")
    public double money;//金额
    @SerializedName(value = "time")
    public String time;//时间
}
