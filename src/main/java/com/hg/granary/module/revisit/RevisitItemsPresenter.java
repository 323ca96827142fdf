/*
 * Supplies pages of revisit items for the revisit list screen. The activity sets the keyword,
 * staff name and status filters and the groupId. fetchPage sends these with each page number and
 * Constant.PAGE_SIZE to DataManager, then repackages the reply's rows as a plain list response.
 */
package com.hg.granary.module.revisit;

import android.os.Bundle;

import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.bean.RevisitItem;
import com.zt.baseapp.base.Constant;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.data.Response;
import com.zt.baseapp.module.base.BaseListPresenter;
import com.zt.baseapp.network.ComposeResponseData;

import io.reactivex.Observable;

import java.util.List;

public class RevisitItemsPresenter extends BaseListPresenter<RevisitItem, RevisitItemsActivity> {

    /**
     * Set after construction through RevisitItemsPresenter_MembersInjector when the factory builds
     * the presenter.
     */
    public DataManager dataManager;
    public PreferenceHelper preferenceHelper;
    public String groupId;
    private String keyData;
    /**
     * Null when the screen was opened without a status or with status 0.
     */
    private Integer status;
    private String staffName;

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setKeyData(String keyData) {
        this.keyData = keyData;
    }

    @Override
    public Observable<Response<List<RevisitItem>>> fetchPage(int page) {
        return dataManager.getRevisitInfo(status, groupId, keyData, page, Constant.PAGE_SIZE, staffName)
                .compose(new ComposeResponseData<>())
                .map(result -> {
                    // The reply's code and msg are kept while its data becomes getRows(), so the
                    // base list receives only this page's items.
                    Response<List<RevisitItem>> response = new Response<>(result.code, result.msg);
                    response.data = result.data.getRows();
                    return response;
                });
    }

    public LoginInfo getLoginInfo() {
        return preferenceHelper.getLoginInfo();
    }
}
