/*
 * Row shape for an order still awaiting settlement, read from JSON by Gson using the key in each
 * annotation.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class OrderPending extends BaseInfo {

    @SerializedName("id")
    public Long id;
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("cusName")
    public String cusName;
    @SerializedName("cusPhone")
    public String cusPhone;
    @SerializedName("plateNo")
    public String plateNo;
    @SerializedName("chexi")
    public String chexi;
    @SerializedName("expectedDeliveryTime")
    public String expectedDeliveryTime;
    @SerializedName("serviceAdvisorName")
    public String serviceAdvisorName;
    /**
     * The field name differs from its key: totalAmount is filled from unsettleAmt, the amount
     * still to be received.
     */
    @SerializedName("unsettleAmt")      //应收
    public String totalAmount;
    @SerializedName("cardId")
    public Long cardId;
    @SerializedName("status")
    public String status;
    /**
     * A primitive int, so a missing key leaves it at 0.
     */
    @SerializedName("hasCardPay")
    public int hasCardPay;

}
