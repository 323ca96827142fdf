/*
 * Read-only Gson row of one movement: two display texts, a double amount and a createTime kept as
 * a String.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One share-capital movement (gdGuben/listData); createTime in epoch seconds.
 */
public class StockDetail {
    @SerializedName(value = "inOrOutText")
    private String inOrOutText;
    @SerializedName(value = "accountTypeText")
    private String accountTypeText;
    /**
     * Double, so a missing key reads as 0.0.
     */
    @SerializedName(value = "checkGuben")
    private double checkGuben;
    /**
     * Text rather than a number, so convert it before formatting.
     */
    @SerializedName(value = "createTime")
    private String createTime;

    public String getInOrOutText() {
        return inOrOutText;
    }

    public String getAccountTypeText() {
        return accountTypeText;
    }

    public double getCheckGuben() {
        return checkGuben;
    }

    public String getCreateTime() {
        return createTime;
    }
}
