/*
 * Gson model of one plan row with two ratio doubles and an isShare int. Only the checked flag has
 * a setter, so list screens can toggle selection without touching parsed values.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * A bonus plan (gdFenhongproject); ratios are percentages, isShare 1 = shared.
 */
public class ShareBonusCase extends BaseInfo {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "productName")
    private String productName;
    /**
     * Stored as double, so a missing key gives 0.0 and a value like 12.5 keeps its fraction.
     */
    @SerializedName(value = "fenhongBili1")
    private double fenhongBili1;
    @SerializedName(value = "fenhongBili2")
    private double fenhongBili2;
    @SerializedName(value = "isShare")
    private int isShare;
    /**
     * Bound to the key grouName exactly; changing the annotation value would leave the field null.
     */
    @SerializedName(value = "grouName")
    private String grouName;
    @SerializedName(value = "checked")
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public double getFenhongBili1() {
        return fenhongBili1;
    }

    public double getFenhongBili2() {
        return fenhongBili2;
    }

    public int getIsShare() {
        return isShare;
    }

    public String getGrouName() {
        return grouName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
