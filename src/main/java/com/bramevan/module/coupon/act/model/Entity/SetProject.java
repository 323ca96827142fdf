/*
 * Carries one project item that Gson fills from the annotated JSON keys. Cost and sale price
 * arrive as strings and need parsing before any arithmetic.
 */
package com.bramevan.module.coupon.act.model.Entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class SetProject extends BaseInfo {
    @SerializedName("name")
    public String mName;
    @SerializedName("spec")
    public String mSpec;
    @SerializedName("type")
    public String mType;
    @SerializedName("cost")
    public String mCost;
    @SerializedName("salePrice")
    public String mSalePrice;
    @SerializedName("code")
    public String mCode;
    @SerializedName("id")
    public String mId;

    /**
     * Has no annotation, so Gson would fill it only from a key literally named isSelect; otherwise
     * it keeps false.
     */
    public boolean isSelect = false;
}
