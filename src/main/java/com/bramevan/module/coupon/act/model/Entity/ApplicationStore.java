/*
 * Store entry whose JSON keys id and name map through Gson onto mId and mName; isSelect starts
 * false.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 适用门店
 */
public class ApplicationStore extends BaseInfo {
    @SerializedName(value = "id")
    public int mId;
    @SerializedName(value = "name")
    public String mName;
    public boolean isSelect = false;
}
