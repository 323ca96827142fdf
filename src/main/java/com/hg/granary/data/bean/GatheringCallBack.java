/*
 * Result of an electronic payment collection, read by Gson from JSON, with one helper that turns
 * the payment-method code into a Chinese display label.
 */
package com.hg.granary.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 电子收款反馈
 */
public class GatheringCallBack extends BaseInfo {
    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "orderNo")
    public String orderNo;

    @SerializedName(value = "merchantNo")
    public String merchantNo;

    @SerializedName(value = "transNo")
    public String transNo;

    @SerializedName(value = "thirdOrderId")
    public String thirdOrderId;

    @SerializedName(value = "transTime")
    public String transTime;

    @SerializedName(value = "payer")
    public String payer;

    /**
     * Stored as a double, so fractional amounts can carry binary rounding. Format the value for
     * display instead of comparing it exactly.
     */
    @SerializedName(value = "amount")
    public double amount;

    @SerializedName(value = "payType")
    public String payType;

    @SerializedName(value = "bizType")
    public String bizType;

    @SerializedName(value = "remarks")
    public String remarks;

    @SerializedName(value = "operatorName")
    public String operatorName;

    /**
     * A primitive int, so a missing key leaves 0.
     */
    @SerializedName(value = "groupId")
    public int groupId;

    @SerializedName(value = "groupName")
    public String groupName;

    @SerializedName(value = "logoImg")
    public String logoImg;

    @SerializedName(value = "createDate")
    public String createDate;

    @SerializedName(value = "updateDate")
    public String updateDate;

    @SerializedName(value = "delFlag")
    public String delFlag;

    @SerializedName(value = "status")
    public String status;

    /**
     * Maps payType "1" to the WeChat label, "2" to Alipay, "3" to UnionPay QR code and "4" to card
     * swipe. TextUtils.equals accepts null, so null, or any other code such as "5", falls through
     * to the label for other.
     */
    public String getPayWay() {
        if (TextUtils.equals("1", payType)) return "微信";
        if (TextUtils.equals("2", payType)) return "支付宝";
        if (TextUtils.equals("3", payType)) return "银联二维码";
        if (TextUtils.equals("4", payType)) return "刷卡";
        return "其它";
    }
}
