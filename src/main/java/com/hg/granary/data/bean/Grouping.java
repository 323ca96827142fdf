/*
 * Work team record as Gson reads it from JSON, with no logic.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 班组
 */
public class Grouping extends BaseInfo {
    @SerializedName(value = "id")
    public Long id;
    @SerializedName(value = "parentId")
    public Long parentId;
    /**
     * Separate from parentId. Both are boxed Long and stay null when their keys are absent.
     */
    @SerializedName(value = "groupId")
    public Long groupId;
    @SerializedName(value = "name")
    public String name;
    /**
     * Member names come as a single string, not a list, so any splitting is up to the caller.
     */
    @SerializedName(value = "employeeNames")
    public String employeeNames;
    @SerializedName(value = "roleNames")
    public String roleNames;
    @SerializedName(value = "createDate")
    public String createDate;
    @SerializedName(value = "updateDate")
    public String updateDate;
    @SerializedName(value = "delFlag")
    public String delFlag;
}
