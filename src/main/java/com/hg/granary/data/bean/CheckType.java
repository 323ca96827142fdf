/*
 * Gson-mapped check category; isSelected is a primitive int, so it reads 0 when absent.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 检查类别
 */
public class CheckType extends BaseInfo {
    @SerializedName("id")
    public Long id;
    @SerializedName("name")
    public String name;
    @SerializedName("isSelected")
    public int isSelected;
}
