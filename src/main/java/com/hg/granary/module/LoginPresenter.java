/*
 * Holds the typed credentials and registers the login request that LoginActivity starts. The
 * request fetches app config, logs in with the config data as the zsid value, and unwraps the
 * response. On success it saves the login info, the credentials and a GudongUserInfo through
 * GudongUserManager, then calls LoginActivity.onLoginSuccess on the main thread.
 */
package com.hg.granary.module;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.bean.UserInfo;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.network.ComposeData;
import com.zt.baseapp.network.ErrorResumeFunc;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginActivity> {
    /**
     * Key that ties the request registered in restoreState to the start call made in
     * LoginActivity.
     */
    public static int requestId = 1;
    public String loginName;
    public String loginPassword;
    private DataManager dataManager;
    private PreferenceHelper preferenceHelper;

    public LoginPresenter(DataManager dataManager, PreferenceHelper preferenceHelper) {
        this.dataManager = dataManager;
        this.preferenceHelper = preferenceHelper;
    }

    @Override
    protected void restoreState(Bundle state) {
        super.restoreState(state);
        // Registered when state is restored, so the request exists before any tap. loginName and
        // loginPassword are read when the login step runs, so the request uses the latest typed
        // values.
        requestWithLoading(requestId, () -> dataManager.fetchAppConfig()
                .flatMap(r -> dataManager.login("zsid=" + r.data, loginName, loginPassword))
                .flatMap(new ComposeData.ReadDataFunc<>())
                .onErrorResumeNext(new ErrorResumeFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(loginInfo -> {
                    preferenceHelper.saveLoginInfo(loginInfo);
                    preferenceHelper.saveUserInfo(new UserInfo(loginName, loginPassword));
                    GudongUserManager.getInstance().saveUserInfo(new GudongUserInfo(loginInfo.sessionId, loginInfo.csid, loginInfo.sessionId, "123456", loginInfo.userGroupId));
                }), LoginActivity::onLoginSuccess);
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void clearLoginInfo() {
        preferenceHelper.saveLoginInfo((LoginInfo) null);
    }

    public UserInfo getUserInfo() {
        return preferenceHelper.getUserInfo();
    }
}
