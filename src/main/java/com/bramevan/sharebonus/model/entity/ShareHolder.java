/*
 * Gson model of a shareholder row with its nested list of Shop objects. Amounts stay text, and
 * only checked can change after parsing, so the same instances serve as picker rows.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

/**
 * One shareholder row of gdGudongDetails/listData; checked is the pickers' own selection state.
 */
public class ShareHolder extends BaseInfo {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "customerId")
    private String customerId;
    @SerializedName(value = "customerName")
    private String customerName;
    @SerializedName(value = "imgUrl")
    private String imgUrl;
    /**
     * joinAmount and amount are both kept as text; parse them before any arithmetic.
     */
    @SerializedName(value = "joinAmount")
    private String joinAmount;
    @SerializedName(value = "amount")
    private String amount;
    /**
     * Parsed element by element into Shop; a missing key leaves the list null, so iterate only
     * after a null check.
     */
    @SerializedName(value = "fenhongGroupList")
    private List<Shop> fenhongGroupList;
    @SerializedName(value = "checked")
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJoinAmount() {
        return joinAmount;
    }

    public String getAmount() {
        return amount;
    }

    public List<Shop> getFenhongGroupList() {
        return fenhongGroupList;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only this row's flag.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
