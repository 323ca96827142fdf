/*
 * Holds one double read by Gson from the JSON key "value".
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

public class ValueEntity {
    @SerializedName(value = "value")
    private double value;

    public double getValue() {
        return value;
    }
}
