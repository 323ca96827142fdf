/*
 * Read-only Gson model of one detail: every field, including createTime and all amounts, is a
 * String copied verbatim from the JSON key of the same name. No numeric parsing or rounding
 * happens here, and a missing key reads back as null. Callers that compute with the amounts or
 * format the time must parse the text themselves and handle null or non-numeric values.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a shareholder bonus record (type 1); createTime in epoch seconds, amounts as text.
 */
public class HolderShareBonus {
    /**
     * Text, unlike SharebonusRecord's long createTime, so the two types need different time
     * handling.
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
    /**
     * fenhongBili, fenhongAmount, fanguben and fenhongAll are all passed through as text; nothing
     * here checks that they agree with each other or with maoli.
     */
    @SerializedName(value = "fenhongBili")
    private String fenhongBili;
    @SerializedName(value = "fenhongAmount")
    private String fenhongAmount;
    @SerializedName(value = "fanguben")
    private String fanguben;
    @SerializedName(value = "fenhongAll")
    private String fenhongAll;
    @SerializedName(value = "gudongName")
    private String gudongName;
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

    public String getFenhongBili() {
        return fenhongBili;
    }

    public String getFenhongAmount() {
        return fenhongAmount;
    }

    public String getFanguben() {
        return fanguben;
    }

    public String getFenhongAll() {
        return fenhongAll;
    }

    public String getGudongName() {
        return gudongName;
    }

    public String getRemarks() {
        return remarks;
    }
}
