/*
 * Describes one payment record as Gson reads it from JSON, holding its business type, order
 * number, amount, a url string, status and housekeeping fields.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class PaymentData extends BaseInfo {

    @SerializedName("id")
    public Long id;
    @SerializedName("bizType")
    public String bizType;
    @SerializedName("orderNo")
    public String orderNo;
    /**
     * Unlike the order beans, which keep amounts as text, the amount here is a boxed Double and is
     * null when the key is absent.
     */
    @SerializedName("amount")
    public Double amount;
    @SerializedName("url")
    public String url;
    @SerializedName("groupId")
    public Long groupId;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("updateDate")
    public String updateDate;
    @SerializedName("delFlag")
    public String delFlag;
    @SerializedName("status")
    public String status;

}
