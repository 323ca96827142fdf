/*
 * Read-only Gson model parallel to HolderShareBonus, but carrying the jieshao fields in place of
 * fenhongBili, fenhongAmount, fanguben and fenhongAll. All values, including createTime, are
 * Strings copied verbatim, and a missing key reads as null. There are no setters, so instances
 * only come from parsing.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of an introducer bonus record (type 2); createTime in epoch seconds, amounts as text.
 */
public class IntroducerShareBonus {
    /**
     * Text, unlike SharebonusRecord's long createTime.
     */
    @SerializedName(value = "createTime")
    private String createTime;
    @SerializedName(value = "groupName")
    private String groupName;
    @SerializedName(value = "orderId")
    private String orderId;
    @SerializedName(value = "customerNickname")
    private String customerNickname;
    @SerializedName(value = "customerName")
    private String customerName;
    @SerializedName(value = "customerMobile")
    private String customerMobile;
    @SerializedName(value = "productName")
    private String productName;
    @SerializedName(value = "lastPrice")
    private String lastPrice;
    @SerializedName(value = "maoli")
    private String maoli;
    @SerializedName(value = "jieshaoFenhongBili")
    private String jieshaoFenhongBili;
    /**
     * gudongName and jieshaoGudongName are separate keys holding separate names, so a screen must
     * pick the one it means.
     */
    @SerializedName(value = "gudongName")
    private String gudongName;
    @SerializedName(value = "jieshaoGudongName")
    private String jieshaoGudongName;
    /**
     * Text like every amount here; parse it before summing or comparing, and treat null as absent
     * rather than zero.
     */
    @SerializedName(value = "jieshaoFenhongAmount")
    private String jieshaoFenhongAmount;
    @SerializedName(value = "remarks")
    private String remarks;

    public String getCreateTime() {
        return createTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCustomerNickname() {
        return customerNickname;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getProductName() {
        return productName;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getMaoli() {
        return maoli;
    }

    public String getJieshaoFenhongBili() {
        return jieshaoFenhongBili;
    }

    public String getGudongName() {
        return gudongName;
    }

    public String getJieshaoGudongName() {
        return jieshaoGudongName;
    }

    public String getJieshaoFenhongAmount() {
        return jieshaoFenhongAmount;
    }

    public String getRemarks() {
        return remarks;
    }
}
