/*
 * Row shape for an already settled order, read from JSON by Gson using each annotation's key.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class OrderSettled extends BaseInfo {
    @SerializedName(value = "id")
    public Long id;
    @SerializedName(value = "orderNo")
    public String orderNo;
    /**
     * settleAmt lands in a primitive double named receivable, so a missing key reads as 0.0. In
     * the same way, settleTime fills settleDate.
     */
    @SerializedName(value = "settleAmt")
    public double receivable;
    @SerializedName(value = "cusName")
    public String cusName;
    @SerializedName(value = "cusPhone")
    public String cusPhone;
    @SerializedName(value = "plateNo")
    public String plateNo;
    @SerializedName(value = "chexi")
    public String chexi;
    @SerializedName(value = "createDate")
    public String createDate;
    @SerializedName(value = "settleTime")
    public String settleDate;
    @SerializedName(value = "serviceAdvisorName")
    public String serviceAdvisorName;
}
