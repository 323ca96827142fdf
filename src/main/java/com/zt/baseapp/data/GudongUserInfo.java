/*
 * Carries five identity strings that the full constructor sets together and that are read through
 * getters. There are no setters, and the no-argument constructor leaves every field null.
 */
package com.zt.baseapp.data;

/**
 * Identity sent with every sharebonus (Gudong) request, saved as JSON at login.
 */
public class GudongUserInfo {

    private String userId;
    private String csid;
    private String zsid;
    private String password;
    private String groupId;

    public GudongUserInfo() {
    }

    public GudongUserInfo(String userId, String csid, String zsid, String password, String groupId) {
        this.userId = userId;
        this.csid = csid;
        this.zsid = zsid;
        this.password = password;
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCsid() {
        return csid;
    }

    public String getZsid() {
        return zsid;
    }

    public String getGroupId() {
        return groupId;
    }
}
