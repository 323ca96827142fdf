/*
 * Gives LaunchActivity the login info stored in PreferenceHelper; a null result sends the user to
 * the login screen.
 */
package com.hg.granary.module;

import com.hg.granary.data.PreferenceHelper;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.module.base.BasePresenter;

public class LaunchPresenter extends BasePresenter<LaunchActivity> {

    private PreferenceHelper preferenceHelper;

    public LaunchPresenter(PreferenceHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
    }

    public LoginInfo getLoginInfo() {
        return preferenceHelper.getLoginInfo();
    }
}
