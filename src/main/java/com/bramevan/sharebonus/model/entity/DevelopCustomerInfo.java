/*
 * Read-only Gson model of one row: text fields stay null when their key is missing, and there are
 * no setters, so instances only come from parsing.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A customer developed by a shareholder (gdConnection/getConnectionList); createTime in epoch seconds.
 */
public class DevelopCustomerInfo {
    @SerializedName(value = "shopName")
    private String shopName;
    @SerializedName(value = "customerName")
    private String customerName;
    @SerializedName(value = "customerNickname")
    private String customerNickname;
    @SerializedName(value = "imgUrl")
    private String imgUrl;
    @SerializedName(value = "customerMobile")
    private String customerMobile;
    @SerializedName(value = "shareHolderName")
    private String shareHolderName;
    @SerializedName(value = "stateName")
    private String stateName;
    /**
     * Parsed as a JSON number into a long; a missing key gives 0, and multiplying by 1000 yields
     * milliseconds, so 1500000000 becomes 1500000000000.
     */
    @SerializedName(value = "createTime")
    private long createTime;

    public String getShopName() {
        return shopName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNickname() {
        return customerNickname;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getShareHolderName() {
        return shareHolderName;
    }

    public String getStateName() {
        return stateName;
    }

    /**
     * Returns the raw value with no unit conversion.
     */
    public long getCreateTime() {
        return createTime;
    }
}
