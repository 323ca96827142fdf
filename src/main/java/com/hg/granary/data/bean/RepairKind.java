/*
 * Describes one repair kind as Gson reads it: id, name, a useAllowSkip value, owning group,
 * creator, dates and delFlag. The roles tied to it arrive twice, as a roleNames string and as a
 * roleIds list of integers.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

public class RepairKind extends BaseInfo {

    @SerializedName(value = "id")
    public Long id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "useAllowSkip")
    public Long useAllowSkip;
    @SerializedName(value = "groupId")
    public Long groupId;
    @SerializedName(value = "createId")
    public Long createId;
    @SerializedName(value = "createDate")
    public String createDate;
    @SerializedName(value = "updateDate")
    public String updateDate;
    @SerializedName(value = "delFlag")
    public String delFlag;
    @SerializedName(value = "roleNames")
    public String roleNames;
    @SerializedName(value = "roleIds")
    public List<Integer> roleIds;

}
