/*
 * Presenter for the home screen: it loads the app menus and version detail from DataManager,
 * validates a store switch, and reads login data from PreferenceHelper. split delivers each result
 * to the matching MainActivityNew method, or to the error consumer on failure.
 * MainNewPresenter_MembersInjector sets its fields before use.
 */
package com.hg.granary.module.main;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.bean.AppMenu;
import com.hg.granary.data.bean.UserInfo;
import com.hg.granary.data.bean.VersionDetailInfo;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.module.base.BasePresenter;

import icepick.State;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainNewPresenter extends BasePresenter<MainActivityNew> {

    DataManager dataManager;
    public File cacheDir;
    PreferenceHelper preferenceHelper;
    private final int loadRequestId = 1;

    /**
     * Saved and restored with the presenter state; the home grid adapter holds this same list.
     */
    @State
    List menus = new ArrayList();
    private String filterKeyword;

    public void loadVersionInfo() {
        // The version name stored by setFilterKeyword is sent as the filter keyword, so it must be
        // set before this call.
        Disposable disposable = dataManager.getVersionDetail(getEnvTag(), filterKeyword, "0", getEnvTag())
                .compose(deliverFirst())
                .subscribe(split((man, response) -> man.showVersionDialog((VersionDetailInfo) response.data), getErrorConsumer()));

        add(disposable);
    }

    private long groupId;
    private String groupName;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        // Registers a restartable request under loadRequestId that checks groupId; setGroup fills
        // the fields and starts it. The switch succeeds only when the response succeeds and its
        // data is true.
        requestWithLoading(loadRequestId,
                () -> dataManager.checkIdValid(groupId),
                (man, response) -> man.onGroupSwitched(response.isSuccess() && (boolean) response.data, groupId, groupName));

    }

    public void loadMenus() {

        Disposable disposable = dataManager.getAppMenus("0", (Integer)null)
                .compose(deliverFirst())
                .subscribe(split((man, response) -> man.updateMenus((List<AppMenu>) response.data), getErrorConsumer()));

        add(disposable);
    }

    public void setGroup(long groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
        // The fields are set before start because the registered request reads them when it runs.
        start(loadRequestId);
    }

    public String getCacheDirPath() {
        return cacheDir.getAbsolutePath();
    }

    public void setFilterKeyword(String filterKeyword) {
        this.filterKeyword = filterKeyword;
    }

    public LoginInfo getLoginInfo() {
        return preferenceHelper.getLoginInfo();
    }

    public String getEnvTag() {
        return preferenceHelper.getEnvTag();
    }

    public UserInfo getUserInfo(){return preferenceHelper.getUserInfo();}

}
