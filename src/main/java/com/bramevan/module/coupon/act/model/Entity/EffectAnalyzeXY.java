/*
 * Chart data mapped by Gson into String labels in xArray and double values in yArray; lengths are
 * not checked against each other.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 效益分析
 */
public class EffectAnalyzeXY extends BaseInfo {

    @SerializedName(value = "x")
    public String[] xArray;
    @SerializedName(value = "y")
    public double[] yArray;
}
