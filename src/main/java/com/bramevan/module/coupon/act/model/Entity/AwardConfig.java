/*
 * Reward configuration entry mapped by Gson from the keys id, name and value; mValue stays a
 * String, so any number must be parsed by the caller.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 奖励方案配置
 */
public class AwardConfig extends BaseInfo {
    @SerializedName(value = "id")
    public int mId;//1122
    @SerializedName(value = "name")
    public String mName;//需要
    @SerializedName(value = "value")
    public String mValue;
}
