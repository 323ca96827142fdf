/*
 * Employee record as Gson reads it from JSON, with plain public fields and no logic.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 员工
 */
public class Employee extends BaseInfo {
    /**
     * A primitive int, so a missing or null id key leaves 0 rather than null.
     */
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "phone")
    public String phone;
    @SerializedName(value = "workTypeName")
    public String workTypeName;
    @SerializedName(value = "classGroupName")
    public String classGroupName;
    @SerializedName(value = "delFlag")
    public String delFlag;
}
