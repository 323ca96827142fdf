/*
 * Describes one project category as Gson reads it: its name, sysNo, parent id, classify name and
 * level, owning group and housekeeping fields such as dates and delFlag. The parent id and the
 * level are kept as received, and nothing in this class builds a hierarchy from them.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class ProjectCategory extends BaseInfo {

    @SerializedName(value = "id")
    public Long id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "sysNo")
    public String sysNo;
    @SerializedName(value = "parentId")
    public Long parentId;
    @SerializedName(value = "classifyName")
    public String classifyName;
    @SerializedName(value = "classifyLevel")
    public String classifyLevel;
    @SerializedName(value = "groupId")
    public Long groupId;
    @SerializedName(value = "remarks")
    public String remarks;
    @SerializedName(value = "createDate")
    public String createDate;
    @SerializedName(value = "updateDate")
    public String updateDate;
    @SerializedName(value = "delFlag")
    public String delFlag;
    @SerializedName(value = "useDefault")
    public String useDefault;
}
