/*
 * Menu entry mapped by Gson; its fields are primitive ints, so a key missing from the JSON reads
 * as 0.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;

public class AppMenu {
    @SerializedName("android")
    public int android;
    @SerializedName("delFlag")
    public int delFlag;
    @SerializedName("id")
    public long id;
    /**
     * The JSON key isShow lands in showFlag.
     */
    @SerializedName("isShow")
    public int showFlag;
    @SerializedName("kind")
    public int kind;
    @SerializedName("name")
    public String name;
}
