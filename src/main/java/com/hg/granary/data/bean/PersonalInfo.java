/*
 * Holds a person's role, avatar path, name, group, staff number and mobile number, read by Gson
 * from JSON.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class PersonalInfo extends BaseInfo {

    /**
     * Field names differ from their keys: roleName fills gongZhongName, headPath fills handImg and
     * employeeName fills name.
     */
    @SerializedName(value = "roleName")
    public String gongZhongName;
    @SerializedName(value = "headPath")
    public String handImg;
    @SerializedName(value = "employeeName")
    public String name;
    @SerializedName(value = "groupName")
    public String groupName;
    @SerializedName(value = "staffNo")
    public String staffNo;
    @SerializedName(value = "mobile")
    public String mobile;

}
