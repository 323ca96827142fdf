/*
 * Lazily created singleton that keeps a GudongUserInfo as a Gson JSON string in SPHelp under the
 * key "gudongUserInfo"; saveUserInfo writes that key and getUserInfo reads it back.
 */
package com.bramevan.sharebonus.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.utils.SPHelp;

/**
 * @desc 功能描述：股东用户信息管理
 */

public class GudongUserManager {
    private String token = null;
    public GudongApiServices apiServices;

    public GudongUserManager() {
        // Calls the component during construction, so ShareBonusApplication.setComponent must have
        // run before the first getInstance, or this throws NullPointerException.
        ShareBonusApplication.getComponent().inject(this);
    }

    public static final GudongUserManager getInstance() {
        return TokenManagerHolder.instance;
    }

    /**
     * The JVM builds instance on first access to this holder, so getInstance creates it once and
     * lazily.
     */
    private static class TokenManagerHolder {
        private static final GudongUserManager instance = new GudongUserManager();
    }

    public GudongUserInfo getUserInfo() {
        try {
            String gudongUserInfo = (String) SPHelp.getUser("gudongUserInfo", "");

            if(!TextUtils.isEmpty(gudongUserInfo)){
                return new Gson().fromJson(gudongUserInfo, GudongUserInfo.class);
            } else {
                return new GudongUserInfo();
            }
        } catch (Exception e) {
            // Empty storage, a read failure or bad JSON all yield a default GudongUserInfo.
            return new GudongUserInfo();
        }
    }

    public void saveUserInfo(GudongUserInfo userInfo) {
        String gudongUserInfo = new Gson().toJson(userInfo);
        SPHelp.putUser("gudongUserInfo", gudongUserInfo);
    }

    public String getToken() {
        return token;
    }
}
