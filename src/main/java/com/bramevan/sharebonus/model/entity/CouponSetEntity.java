/*
 * Holds one coupon set parsed from JSON by Gson. Each field is bound to its key through
 * @SerializedName. The isChecked flag comes from JSON like the other fields, but setChecked can
 * also change it after parsing.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class CouponSetEntity extends BaseInfo{

    /**
     * When a key is absent from the JSON, Gson leaves the field at its Java default: the ints stay
     * 0, couponName stays null and isChecked stays false.
     */
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "couponNum")
    private int couponNum;
    @SerializedName(value = "shareNum")
    private int shareNum;
    @SerializedName(value = "couponName")
    private String couponName;
    @SerializedName(value = "isChecked")
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }
}
