/*
 * Login session model whose fields Gson maps from the JSON keys named in each SerializedName; it
 * can also be built directly from known session values.
 */
package com.zt.baseapp.data;

import com.google.gson.annotations.SerializedName;

public class LoginInfo extends BaseInfo {

    //用户唯一标识
    @SerializedName("uid")
    public Long uid;
    @SerializedName("groupName")
    public String groupName;
    @SerializedName("groupId")
    public Long groupId;
    //员工id
    @SerializedName("employeeId")
    public String employeeId;

    @SerializedName("jksid")
    public String jksid;
    @SerializedName("csid")
    public String csid;
    //环境配置
    @SerializedName("envTag")
    public String envTag;
    //用户组id
    @SerializedName("userGroupId")
    public String userGroupId;
    @SerializedName("userGroupName")
    public String userGroupName;
    @SerializedName("sessionId")
    public String sessionId;

    public LoginInfo(){
    }

    /**
     * Sets only envTag, csid, userGroupId, userGroupName, sessionId and uid; the username argument
     * goes into userGroupName, and groupName, groupId, employeeId and jksid stay null.
     */
    public LoginInfo(String tag, String csid, String userGroupsid, String username, String sessionId, long id){
        this.envTag = tag;
        this.csid      = csid;
        this.userGroupId    = userGroupsid;
        this.userGroupName  = username;
        this.sessionId = sessionId;
        this.uid   = id;
    }

}
