/*
 * Contract for storing and reading the user profile and login record, plus two fields taken from
 * the login record.
 */
package com.hg.granary.data;

import com.hg.granary.data.bean.UserInfo;
import com.zt.baseapp.data.LoginInfo;

public interface PreferenceHelper{

    UserInfo getUserInfo();

    void saveUserInfo(UserInfo userInfo);

    void saveLoginInfo(LoginInfo loginInfo);

    LoginInfo getLoginInfo();
    String getEnvTag();
    String getJksid();
}
