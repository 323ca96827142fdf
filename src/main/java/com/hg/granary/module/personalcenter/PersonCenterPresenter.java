/*
 * Presenter for the personal center. It registers a loader that fetches the profile for the stored
 * login uid, starts that loader on request, asks for version details using the saved version name,
 * and clears the login on logout. The activity must call setVersionName before loadVersionDetail,
 * or null is sent as the version.
 */
package com.hg.granary.module.personalcenter;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.bean.PersonData;
import com.hg.granary.data.bean.VersionDetailInfo;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.module.base.BasePresenter;

import javax.inject.Inject;

public class PersonCenterPresenter extends BasePresenter<PersonCenterActivity> {
    @Inject
    public DataManager dataManager;

    @Inject
    public PreferenceHelper preferenceHelper;
    /**
     * The same id is used to register the loader in restoreState and to start it in
     * loadPersonData.
     */
    public static int loaderId = 1;
    private String versionName;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        // This only registers the loader; nothing is fetched until loadPersonData starts it. The
        // uid is read from preferences each time the loader runs, not once when it is registered.
        requestWithLoading(loaderId, () -> dataManager.getPersonData(preferenceHelper.getLoginInfo().uid),
                (activity, responseInfo) -> activity.showPersonData((PersonData) responseInfo.data));

    }


    //获取版本详情
    public void loadVersionDetail() {
        // The environment tag from getToken fills both the first and the last argument of the
        // request.
        add(dataManager.getVersionDetail(getToken(), versionName, "0", getToken())
                .compose(deliverFirst())
                .subscribe(split((activity, responseInfo) ->
                                activity.showVersionInfo((VersionDetailInfo) responseInfo.data),
                        getErrorConsumer())));
    }

    private String getToken() {
        return preferenceHelper.getEnvTag();
    }

    //加载个人信息数据
    public void loadPersonData() {
        start(loaderId);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    //退出
    public void logout() {
        // Saving null clears the stored login; the activity launches the login screen itself right
        // after.
        preferenceHelper.saveLoginInfo((LoginInfo) null);
    }
}
