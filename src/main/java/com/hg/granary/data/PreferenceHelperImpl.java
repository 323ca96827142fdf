/*
 * Persists the user profile and login record as Gson JSON through SPHelp under SP_USER_INFO and
 * SP_LOGIN_INFO. Every read re-parses the stored string, so each getter reflects the latest save.
 * Saving null stores an empty string, which the getters treat as absent and answer with null.
 */
package com.hg.granary.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hg.granary.data.bean.UserInfo;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.utils.SPHelp;

public class PreferenceHelperImpl implements PreferenceHelper {


    @Override
    public void saveUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            SPHelp.putUser("SP_USER_INFO", "");
        } else {
            SPHelp.putUser("SP_USER_INFO", new Gson().toJson(userInfo));
        }
    }


    @Override
    public UserInfo getUserInfo() {
        UserInfo userInfo;
        try {
            // A stored value that is empty, or that fails to cast or parse, is overwritten with an
            // empty string and reported as null, so a corrupt profile is discarded instead of
            // failing again on the next read.
            String userJson = (String) SPHelp.getUser("SP_USER_INFO", "");
            if (!TextUtils.isEmpty(userJson)) {
                userInfo = new Gson().fromJson(userJson, UserInfo.class);
            } else {
                SPHelp.putUser("SP_USER_INFO", "");
                userInfo = null;
            }
        } catch (Exception e) {
            SPHelp.putUser("SP_USER_INFO", "");
            userInfo = null;
        }
        return userInfo;
    }

    @Override
    public void saveLoginInfo(LoginInfo loginInfo) {
        if (loginInfo == null) {
            SPHelp.putUser("SP_LOGIN_INFO", "");
        } else {
            SPHelp.putUser("SP_LOGIN_INFO", new Gson().toJson(loginInfo));
        }
    }


    @Override
    public LoginInfo getLoginInfo() {
        LoginInfo loginInfo;
        try {
            // Unlike getUserInfo, an unreadable login record is reported as null but left in
            // storage.
            String loginJson = (String) SPHelp.getUser("SP_LOGIN_INFO", "");
            if (!TextUtils.isEmpty(loginJson)) {
                loginInfo = new Gson().fromJson(loginJson, LoginInfo.class);
            } else {
                loginInfo = null;
            }
        } catch (Exception e) {
            loginInfo = null;
        }
        return loginInfo;
    }
    @Override
    public String getEnvTag() {
        // getEnvTag and getJksid return null when no login info can be read, and otherwise the
        // field from a freshly parsed record.
        LoginInfo envInfo = getLoginInfo();
        if(envInfo != null) {
            return envInfo.envTag;
        }
        return null;
    }

    @Override
    public String getJksid() {
        LoginInfo envInfo = getLoginInfo();
        if(envInfo != null) {
            return envInfo.jksid;
        }
        return null;
    }
}
