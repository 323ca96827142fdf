/*
 * Gson-mapped record in which only groupId and id are numeric (boxed Long, null when absent). The
 * flags, the sort value and the dates arrive as strings, so comparing or testing them means string
 * comparison or parsing.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

/**
 * 组别
 */
public class CarDomain extends BaseInfo {
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("cusSetType")
    public String cusSetType;
    @SerializedName("delFlag")
    public String delFlag;
    @SerializedName("domainIsDefault")
    public String domainIsDefault;
    @SerializedName("domainSort")
    public String domainSort;
    @SerializedName("groupId")
    public Long groupId;
    @SerializedName("id")
    public Long id;
    @SerializedName("isInit")
    public String isInit;
    @SerializedName("name")
    public String name;
    @SerializedName("updateDate")
    public String updateDate;
}
