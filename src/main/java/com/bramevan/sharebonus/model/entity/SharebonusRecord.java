/*
 * Read-only Gson model of one row. Identity is the int id, createTime is a long, and the money
 * figures lastPrice, maoli and fenhongAmount are Strings copied verbatim. Missing keys leave
 * Strings null and numbers 0.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One bonus record row (gdOrderHandle/getGdFenhongRecordList); createTime in epoch seconds, amounts as text.
 */
public class SharebonusRecord {
    /**
     * A missing key gives 0, which callers cannot tell apart from a real id 0.
     */
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "groupName")
    private String groupName;
    /**
     * A long, unlike the String createTime of HolderShareBonus and IntroducerShareBonus;
     * multiplying by 1000 gives milliseconds, so 1600000000 becomes 1600000000000.
     */
    @SerializedName(value = "createTime")
    private long createTime;
    @SerializedName(value = "customerNickname")
    private String customerNickname;
    @SerializedName(value = "customerName")
    private String customerName;
    @SerializedName(value = "customerMobile")
    private String customerMobile;
    @SerializedName(value = "productName")
    private String productName;
    @SerializedName(value = "imgUrl")
    private String imgUrl;
    /**
     * Amounts are text, so sorting or summing them needs a parse that copes with null or
     * non-numeric values.
     */
    @SerializedName(value = "lastPrice")
    private String lastPrice;
    @SerializedName(value = "maoli")
    private String maoli;
    @SerializedName(value = "fenhongAmount")
    private String fenhongAmount;
    @SerializedName(value = "gudongName")
    private String gudongName;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getCreateTime() {
        return createTime;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getMaoli() {
        return maoli;
    }

    public String getFenhongAmount() {
        return fenhongAmount;
    }

    public String getGudongName() {
        return gudongName;
    }
}
