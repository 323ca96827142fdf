/*
 * Holds a staff member's name, role name, avatar path, mobile number and staff number as Gson
 * reads them. Unlike the other beans here, it does not extend BaseInfo.
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;

public class PersonData {
    @SerializedName(value = "name")
    public String name;                 // 用户名
    @SerializedName(value = "workTypeName")
    public String workTypeName;         // 角色名
    @SerializedName(value = "headPath")
    public String headPath;             // 用户头像
    @SerializedName(value = "mobile")
    public String mobile;               // 手机号
    @SerializedName(value = "staffNo")
    public String staffNo;

}
