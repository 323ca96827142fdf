/*
 * Holds one customer parsed by Gson, each field bound to the JSON key of the same name; absent
 * keys leave Strings null and selected false. Id, name, mobile and selected can be rewritten after
 * parsing, while icon, openId and nickname are read-only.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * A customer from gdCustomer/listData or getRenmaiCustomers; selected is the picker's own state.
 */
public class CustomerInfo extends BaseInfo {
    @SerializedName(value = "customerId")
    private String customerId;
    @SerializedName(value = "customerName")
    private String customerName;
    @SerializedName(value = "iconUrl")
    private String iconUrl;
    @SerializedName(value = "mobile")
    private String mobile;
    @SerializedName(value = "openId")
    private String openId;
    @SerializedName(value = "wxNickName")
    private String wxNickName;
    /**
     * Bound to a JSON key as well, so a payload that carries selected presets the tick; otherwise
     * every row starts unticked until setSelected is called.
     */
    @SerializedName(value = "selected")
    private boolean selected;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenId() {
        return openId;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this object's flag; nothing here clears the other rows.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
