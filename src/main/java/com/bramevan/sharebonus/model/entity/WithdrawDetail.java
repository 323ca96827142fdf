/*
 * Read-only Gson row of one withdrawal, with a double amount and string names and time.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One withdrawal (gdEnchashment/getEnchashmentList); createTime in epoch seconds.
 */
public class WithdrawDetail {
    /**
     * Double; a missing key gives 0.0, and binary rounding makes 0.1 + 0.2 print as
     * 0.30000000000000004 unless it is formatted.
     */
    @SerializedName(value = "amount")
    private double amount;
    @SerializedName(value = "customerName")
    private String customerName;
    @SerializedName(value = "createTime")
    private String createTime;
    @SerializedName(value = "createName")
    private String createName;

    public double getAmount() {
        return amount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateName() {
        return createName;
    }
}
